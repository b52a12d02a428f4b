// Stand-in for the Kawa 1.x class gnu.expr.ModuleInfo: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.expr;

public class ModuleInfo {
    /** Nothing here looks a module up by its class, so registering one keeps nothing. */
    public static void register(Object module) {
    }
}
