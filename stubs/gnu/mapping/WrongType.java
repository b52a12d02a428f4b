// Stand-in for the Kawa 1.x class gnu.mapping.WrongType: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.mapping;

/** An argument of the wrong type, naming the procedure and the argument's position. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("Argument " + argument + " to " + procedure + " has the wrong type: " + value, cause);
    }
}
