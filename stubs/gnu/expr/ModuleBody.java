// Stand-in for the Kawa 1.x class gnu.expr.ModuleBody: only the members that this project's
// screens and the other stubs call, written from those callers.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A module: the body that its ModuleMethods run. A module overrides the applyK and matchK for
 * the selectors it has. Each fixed-count applyK left to this class goes on to applyN, which fails
 * with a wrong-number-of-arguments error; each matchK left to this class reports no match.
 */
public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] { arg1 });
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] { arg1, arg2 });
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(method, new Object[] { arg1, arg2, arg3 });
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + method);
    }

    /** -1: the module has no selector that takes these arguments. */
    public int match0(ModuleMethod method, CallContext context) {
        return -1;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return -1;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return -1;
    }

    public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context) {
        return -1;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return -1;
    }

    public int matchN(ModuleMethod method, Object[] args, CallContext context) {
        return -1;
    }

    /** Runs the module body on this thread's context, its results discarded. */
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer saved = context.consumer;
        Throwable failure = null;
        // Kawa's ModuleBody swaps in a consumer that drops the output before this call; this stub
        // keeps the caller's consumer, so run(context) writes into it.
        try {
            run(context);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        runCleanup(context, failure, saved);
    }

    /** The module's top-level code; a module without any has nothing to run. */
    public void run(CallContext context) throws Throwable {
    }

    /** Gives the caller its consumer back, then rethrows the failure if there was one. */
    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            // A checked failure is rethrown as it is, while Kawa wraps it in a WrappedException.
            throw ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
