// Stand-in for the Kawa 1.x class gnu.expr.ModuleMethod: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module. Applying it calls the module's applyK for its argument count, and the
 * module picks the body by the selector.
 */
public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;

    /**
     * numArgs packs the maximum argument count above the low 12 bits and the minimum in them. The
     * modules check the count themselves, by the applyK they override, so it is not kept.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Properties such as the source location serve only a debugger, which is not part of this program. */
    public void setProperty(String key, Object value) {
    }

    @Override
    public Object apply0() throws Throwable {
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return module.apply3(this, arg1, arg2, arg3);
    }

    @Override
    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // No count is checked, so open-another-screen given two arguments runs on the first, while
        // Kawa checks the count against numArgs and fails.
        switch (args.length) {
        case 0:
            return apply0();
        case 1:
            return apply1(args[0]);
        case 2:
            return apply2(args[0], args[1]);
        case 3:
            return apply3(args[0], args[1], args[2]);
        case 4:
            return apply4(args[0], args[1], args[2], args[3]);
        default:
            return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return name == null ? "#<procedure " + selector + ">" : name.toString();
    }
}
