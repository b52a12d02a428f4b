// Stand-in for the Kawa 1.x class gnu.lists.PairWithPosition: only the members that this
// project's screens and the other stubs call, written from those callers.
package gnu.lists;

/**
 * A pair read from a source file. The file and position are not kept: nothing in this program
 * reports them.
 */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
