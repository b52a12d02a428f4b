// Stand-in for the Kawa 1.x class gnu.lists.VoidConsumer: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.lists;

/** A consumer that discards what it is given. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
