// Stand-in for the Kawa 1.x class gnu.mapping.SimpleSymbol: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A symbol that can be interned, so that one name stands for one object. */
public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The one interned symbol of this name: the first one that was resolved. */
    public Object readResolve() {
        return interned.computeIfAbsent(toString(), name -> this);
    }
}
