// Stand-in for the Kawa 1.x class gnu.lists.Pair: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.lists;

/** A cons cell. */
public class Pair extends LList {
    final Object car;
    Object cdr;

    public Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }
}
