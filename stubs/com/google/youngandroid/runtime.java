// Stand-in for the YAIL runtime module com.google.youngandroid.runtime: only the members that
// this project's screens call, written from those callers.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.util.Arrays;

/**
 * What the screens' code calls at run time: the current form, its environments, property setting
 * and method calls by name with the values coerced to their types (number, text, boolean, list or
 * any), and the primitives open-another-screen, make-yail-list and make-color.
 */
public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /** This is a built app, never the live preview. */
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static Object $Stthis$Mnform$St;
    /** (open-another-screen name) starts the activity of that name in the app's package. */
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
    /** (make-yail-list value ...): the list of its arguments. */
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 2, "make-yail-list", -4096);
    /** (make-color (red green blue [alpha])): the colour number, alpha 255 unless given. */
    public static final ModuleMethod make$Mncolor = new ModuleMethod($instance, 3, "make-color", 4097);

    private static final Object NOT_COERCED = new Object();

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
        case 1:
            Form form = (Form) $Stthis$Mnform$St;
            form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
            return null;
        case 2:
            return LList.makeList(args, 0);
        case 3:
            Object[] rgba = ((LList) args[0]).toArray();
            int color = rgba.length > 3 ? ((Number) rgba[3]).intValue() : 255;
            for (int i = 0; i < 3; i++) {
                color = color << 8 | ((Number) rgba[i]).intValue() & 0xFF;
            }
            return IntNum.make(color);
        default:
            return super.applyN(method, args);
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Makes the active form the one that names resolve in. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes) throws Throwable {
        Object target = component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
        return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method)).applyN(coerceArgs(args, argTypes, component + "." + method));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, argTypes, name));
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    /** The components here hand over numbers, booleans and texts, which need no conversion. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** The live preview adds components as they are designed; a built app never does. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
        throw new IllegalStateException("only the live preview adds components one by one");
    }

    /** The live preview binds names in the form as they are designed; a built app never does. */
    public static void addToCurrentFormEnvironment(Object name, Object value) {
        throw new IllegalStateException("only the live preview binds names one by one");
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** The arguments coerced to their types, or a runtime error naming the operation. */
    private static Object[] coerceArgs(Object args, Object argTypes, Object operation) {
        Object[] values = ((LList) args).toArray();
        Object types = argTypes;
        for (int i = 0; i < values.length; i++, types = ((Pair) types).getCdr()) {
            values[i] = coerce(values[i], ((Pair) types).getCar().toString());
            if (values[i] == NOT_COERCED) {
                signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + Arrays.toString(((LList) args).toArray()), "Bad arguments to " + operation);
            }
        }
        return values;
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
        case "number":
            if (value instanceof Number) {
                return value;
            }
            try {
                return IntNum.make(Long.parseLong(String.valueOf(value).trim()));
            } catch (NumberFormatException notInteger) {
                // An integer text beyond the long range becomes an inexact double here, while the
                // YAIL runtime keeps it an exact integer.
                try {
                    return Double.valueOf(String.valueOf(value).trim());
                } catch (NumberFormatException notNumber) {
                    return NOT_COERCED;
                }
            }
        case "text":
            return value == null ? NOT_COERCED : value.toString();
        case "boolean":
            return value instanceof Boolean ? value : NOT_COERCED;
        case "list":
            return value instanceof LList ? value : NOT_COERCED;
        // Every type not named above passes unchecked, while the YAIL runtime checks component and
        // other typed arguments.
        default:
            return value;
        }
    }
}
