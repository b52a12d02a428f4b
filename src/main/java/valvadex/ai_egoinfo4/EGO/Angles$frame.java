/*
 * Routes calls to the Angles form's procedures to the form's own methods. Instance methods are
 * reached through the Angles object held in $main, and static methods through Angles itself. A
 * failed cast becomes a WrongType that names the procedure and the argument position, instead of a
 * bare ClassCastException. A method that returns nothing answers Values.empty, and a primitive
 * boolean becomes Boolean.TRUE or Boolean.FALSE. The same selector can sit under two argument
 * counts, as selector 3 does, and the count then chooses the overload.
 */
package valvadex.ai_egoinfo4.EGO;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches calls to the procedures of the Angles form by the selector number each ModuleMethod
 * carries. Every selector has a matchN routine that checks and stores the arguments, and an applyN
 * routine that runs the call. Selectors not handled here go to ModuleBody, so a selector listed in
 * one routine needs a case in the other with the same argument count.
 */
public class Angles$frame extends ModuleBody
{
  /**
   * The form instance whose methods the instance-level selectors call. It has to be set before
   * such a selector runs, or the call fails with a NullPointerException. The static selectors in
   * apply0 never read it.
   */
  Angles $main;
  
  /**
   * Handles one-argument calls. Selector 3 here is the one-argument lookup. The same selector in
   * apply2 passes a second value to the two-argument overload instead.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, value);
    case 3: 
    {
      Symbol symbol;
      // The cast is the only type check at this point, so a value that is not a Symbol becomes a
      // WrongType for argument 1 of lookup-in-form-environment.
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // Boxes the primitive result into the shared Boolean constants, so callers receive an
      // object.
      if (this.$main.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // Selectors 1, 10, 11 and 12 take any object, which is handed over without a cast. Their
    // methods return nothing, so the call answers Values.empty.
    case 1: 
      this.$main.androidLogForm(value);
      return Values.empty;
    case 10: 
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    case 11: 
      this.$main.sendError(value);
      return Values.empty;
    case 12: 
      this.$main.processException(value);
      return Values.empty;
    }
  }
  
  // A negative result reports a type mismatch of the argument at that position (-786431 is the first).
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, value, context);
    case 12: 
      if (!(value instanceof Angles)) {
        return -786431;
      }
      // Stores the argument for the apply step and records one argument in pc. Returning 0 reports
      // the match.
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
    case 5: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // No type check is made here, because apply1 passes these values on unconverted.
    case 1: 
    case 10: 
    case 11: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Handles two-argument calls. For selectors 2, 3 and 6 only the first argument is cast to
   * Symbol, and the second passes through as any object.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, value1, value2);
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.$main.addToFormEnvironment(symbol, value2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.$main.lookupInFormEnvironment(symbol, value2);
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, value2);
      return Values.empty;
    }
    // Both arguments go through unchecked, as match2 accepts any values for selectors 7, 9 and 14.
    case 7: 
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    // Returns whatever lookupHandler finds as the value of the call.
    case 14: 
      return this.$main.lookupHandler(value1, value2);
    }
  }
  
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, value1, value2, context);
    // Only the first argument must be a Symbol. The second, like both arguments of 7, 9 and 14, is
    // stored without a check.
    case 2: 
    case 3: 
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      // pc records that two arguments were stored in the context.
      context.pc = 2;
      return 0;
    case 7: 
    case 9: 
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Handles four-argument calls. Selector 8 forwards all four values unconverted. Selector 13
   * casts its arguments in order, so the first one of the wrong type is the position that
   * WrongType reports.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, value1, value2, value3, value4);
    case 8: 
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    case 13: 
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
  }
  
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, value1, value2, value3, value4, context);
    // Selector 8 accepts any four values and stores them all for apply4.
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13: 
      if (!(value1 instanceof Angles)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Handles no-argument calls. The nullValue call and the property setters are static methods on
   * Angles and need no instance. $define and the Click handlers go through $main. Each method's
   * result is returned as the value of the call.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    // Runs the form's $define on the instance and returns no value.
    case 16: 
      this.$main.$define();
      return Values.empty;
    case 15: 
      return Angles.nullValue();
    case 17: 
      return Angles.setFormProperties();
    case 18: 
      return Angles.setGreenPropertiesRepl();
    case 19: 
      return Angles.setGreenPropertiesForm();
    case 20: 
      return this.$main.Green$Click();
    case 21: 
      return Angles.setPurplePropertiesRepl();
    case 22: 
      return Angles.setPurplePropertiesForm();
    case 23: 
      return this.$main.Purple$Click();
    case 24: 
      return Angles.setWhitePropertiesRepl();
    case 25: 
      return Angles.setWhitePropertiesForm();
    case 26: 
      return this.$main.White$Click();
    case 27: 
      return Angles.setPinkPropertiesRepl();
    case 28: 
      return Angles.setPinkPropertiesForm();
    case 29: 
      return this.$main.Pink$Click();
    case 30: 
      return Angles.setYellowPropertiesRepl();
    case 31: 
      return Angles.setYellowPropertiesForm();
    case 32: 
      return this.$main.Yellow$Click();
    case 33: 
      return Angles.setOrangePropertiesRepl();
    case 34: 
      return Angles.setOrangePropertiesForm();
    case 35: 
      return this.$main.Orange$Click();
    case 36: 
      return Angles.setBlackPropertiesRepl();
    case 37: 
      return Angles.setBlackPropertiesForm();
    case 38: 
      return this.$main.Black$Click();
    case 39: 
      return Angles.setBluePropertiesRepl();
    case 40: 
      return Angles.setBluePropertiesForm();
    case 41: 
      return this.$main.Blue$Click();
    case 42: 
      return Angles.setRedPropertiesRepl();
    case 43: 
      return Angles.setRedPropertiesForm();
    case 44: 
      return this.$main.Red$Click();
    case 45: 
      return Angles.setHorizontalArrangement1PropertiesRepl();
    case 46: 
      return Angles.setHorizontalArrangement1PropertiesForm();
    case 47: 
      return Angles.setButton1PropertiesRepl();
    case 48: 
      return Angles.setButton1PropertiesForm();
    case 49: 
      return this.$main.Button1$Click();
    }
  }
  
  /**
   * With no arguments there is nothing to check, so each listed selector only records the method
   * and a count of zero. The list covers exactly selectors 15 to 49, the same ones apply0 handles.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 15: 
    case 16: 
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
}
