// Stand-in for the Kawa 1.x class gnu.kawa.functions.Format: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.kawa.functions;

public class Format {
    /** The format text with each ~A replaced by the text of the next argument. */
    public static String formatToString(int column, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            // Only ~A is read, unlike Kawa's format.
            if (format.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
