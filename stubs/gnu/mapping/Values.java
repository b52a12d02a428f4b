// Stand-in for the Kawa 1.x class gnu.mapping.Values: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple results. Only the empty one, "no value", is used here. */
public class Values {
    public static final Values empty = new Values();

    /** Writes a result to the consumer; the empty result writes nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
