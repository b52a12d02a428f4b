// Stand-in for the Kawa 1.x class gnu.expr.Language: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.expr;

public abstract class Language {
    /** Each language here has one fixed set of procedures, so there are no defaults to switch. */
    public static void setDefaults(Language language) {
    }
}
