// Stand-in for the Kawa 1.x class gnu.kawa.functions.AddOp: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/** + and -: the first number plus, or minus, each of the others. Exact integers stay exact. */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(false);
    public static final AddOp $Mn = new AddOp(true);

    private final boolean subtract;

    private AddOp(boolean subtract) {
        this.subtract = subtract;
    }

    @Override
    public Object applyN(Object[] args) {
        // Kawa negates a lone argument to -, but this returns it unchanged.
        Object result = args[0];
        for (int i = 1; i < args.length; i++) {
            if (result instanceof IntNum && args[i] instanceof IntNum) {
                result = subtract ? IntNum.sub((IntNum) result, (IntNum) args[i]) : IntNum.add((IntNum) result, (IntNum) args[i]);
            } else {
                double y = ((Number) args[i]).doubleValue();
                result = ((Number) result).doubleValue() + (subtract ? -y : y);
            }
        }
        return result;
    }
}
