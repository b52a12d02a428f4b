// Stand-in for the Kawa 1.x class gnu.kawa.reflect.SlotGet: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
    /** (field object name): the value of the object's public field of that name. */
    public static final SlotGet field = new SlotGet();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Only a public field of that exact name is read here; Kawa also falls back to a getter
        // method.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
