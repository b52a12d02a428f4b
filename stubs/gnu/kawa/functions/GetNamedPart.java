// Stand-in for the Kawa 1.x class gnu.kawa.functions.GetNamedPart: only the members that this
// project's screens and the other stubs call, written from those callers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * (getNamedPart object name) gives a procedure that calls the public method of that name on the
 * object. Numbers are converted for int and float parameters, and texts for String ones.
 */
public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] values) throws Throwable {
                for (Method method : target.getClass().getMethods()) {
                    if (method.getName().equals(name) && fits(method.getParameterTypes(), values)) {
                        try {
                            return method.invoke(target, convert(method.getParameterTypes(), values));
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new NoSuchMethodException(target.getClass().getName() + "." + name + " for " + values.length + " arguments");
            }
        };
    }

    private static boolean fits(Class<?>[] types, Object[] values) {
        if (types.length != values.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A double or long parameter never takes a number here, as isInstance is false for
            // primitive classes, while Kawa converts numbers to them.
            boolean fits = types[i] == int.class || types[i] == float.class ? values[i] instanceof Number
                : types[i] == boolean.class ? values[i] instanceof Boolean
                : types[i] == String.class ? values[i] instanceof CharSequence
                : values[i] == null || types[i].isInstance(values[i]);
            if (!fits) {
                return false;
            }
        }
        return true;
    }

    private static Object[] convert(Class<?>[] types, Object[] values) {
        Object[] converted = values.clone();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                converted[i] = ((Number) values[i]).intValue();
            } else if (types[i] == float.class) {
                converted[i] = ((Number) values[i]).floatValue();
            } else if (types[i] == String.class) {
                converted[i] = values[i].toString();
            }
        }
        return converted;
    }
}
