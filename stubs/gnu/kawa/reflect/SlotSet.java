// Stand-in for the Kawa 1.x class gnu.kawa.reflect.SlotSet: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {
    /** (set-field! object name value): stores the value in the object's public field of that name. */
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // Only a public field of that exact name is set here; Kawa also falls back to a setter
        // method.
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return Values.empty;
    }
}
