// Stand-in for the Kawa 1.x interface gnu.lists.Consumer: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.lists;

/** Where results are written. */
public interface Consumer {
    void writeObject(Object value);
}
