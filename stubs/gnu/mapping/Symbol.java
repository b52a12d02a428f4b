// Stand-in for the Kawa 1.x class gnu.mapping.Symbol: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.mapping;

/** A name. Its text is what toString gives. */
public class Symbol {
    private final String name;

    Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
