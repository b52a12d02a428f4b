/*
 * Routes calls from the Kawa runtime to the Dibuix form class. Each ModuleMethod carries a numeric
 * selector, and there is one match method and one apply method per argument count. A match method
 * checks argument types, stores the arguments and the method in the CallContext, and returns 0, or
 * it returns a negative code on a mismatch. The matching apply method then casts the arguments and
 * calls either an instance method on $main or a static Dibuix method. Selectors not listed fall
 * through to ModuleBody, and calls that produce no value return Values.empty.
 */
package valvadex.ai_egoinfo4.EGO;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Dibuix$frame extends ModuleBody
{
  /**
   * Form instance that every instance-level selector calls into. Java leaves it null until it is
   * assigned, and applying a selector that reads it while null throws NullPointerException; the
   * static Dibuix selectors in apply0 do not read it.
   */
  Dibuix $main;
  
  /**
   * Handles one-argument selectors. For selectors 3 and 5 the argument is cast to Symbol, and a
   * failed cast is rethrown as WrongType naming the Scheme procedure and argument position 1, so
   * the error reads in Scheme terms rather than as a bare ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, value);
    // Selector 3 also appears in apply2; here the one-argument overload of lookupInFormEnvironment
    // is used and its result is returned as is.
    case 3: 
    {
      Symbol symbol;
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
      // Maps the Java boolean onto the shared Boolean constants, so callers always get
      // Boolean.TRUE or Boolean.FALSE.
      if (this.$main.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    // Selectors 1, 10, 11 and 12 pass the argument through uncast, and because the called methods
    // give no result, Values.empty stands for the empty return.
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
    // Only selectors 12, 3 and 5 check the argument's type; selectors 1, 10 and 11 accept any
    // object, including null.
    switch (method.selector)
    {
    default: 
      return super.match1(method, value, context);
    case 12: 
      // Selector 12 accepts only a Dibuix instance here, while apply1 passes the value on without
      // a cast.
      if (!(value instanceof Dibuix)) {
        return -786431;
      }
      // On a match, the argument goes in value1, and pc is set to 1 to record one stored argument;
      // proc keeps the method so the runtime can later reach apply1 with the same selector.
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(value instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Handles two-argument selectors. Selectors 2, 3 and 6 need a Symbol first argument, reported as
   * position 1 on failure, while the second value always passes through uncast.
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
      // Unlike the other Symbol cases in this method, the lookup's result is returned rather than
      // Values.empty.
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
    case 7: 
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 14: 
      // Selector 14 is the only case here apart from 3 that returns the called method's result.
      return this.$main.lookupHandler(value1, value2);
    }
  }
  
  /**
   * Mirrors apply2's type rules: only selectors 2, 3 and 6 test value1 for Symbol, and no case
   * tests value2. On success pc is 2, matching the two stored values.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, value1, value2, context);
    case 2: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selector 8 passes four values unchanged. Selector 13 casts its arguments in order to
   * Component, String, String and Object[], so the first failing cast decides which position, 1 to
   * 4, WrongType reports.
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
      // The fourth value must itself be a Java Object[]; any other kind of sequence fails this
      // cast and is reported as argument 4.
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      // As in apply1, the boolean result of dispatchEvent is returned as one of the two shared
      // Boolean constants.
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
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Checks the arguments one by one and stops at the first mismatch, writing each context field
    // only after its check passes. A failure at argument 3 therefore leaves value1 and value2
    // already set, and the negative return marks the match as failed.
    case 13: 
      if (!(value1 instanceof Dibuix)) {
        return -786431;
      }
      context.value1 = value1;
      // Each later argument raises the code by one from -786431, so a bad second argument gives
      // -786430 and a bad fourth gives -786428.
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
   * Handles zero-argument selectors, which fall into two groups. Static Dibuix methods (the Props,
   * PropsDeferred, gMidaInit and nullValue ones) need no $main. The $Click handlers and selector
   * 16 are called on $main, so they need it to be set first.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 35: 
      return Dibuix.tableArrangement1PropsDeferred();
    case 36: 
      return Dibuix.blackProps();
    case 18: 
      return Dibuix.formProps();
    case 16: 
      // $define gives no result, so Values.empty is returned in its place.
      this.$main.$define();
      return Values.empty;
    case 26: 
      return Dibuix.reiniciaPropsDeferred();
    case 42: 
      return Dibuix.redProps();
    case 58: 
      return Dibuix.purplePropsDeferred();
    case 60: 
      return Dibuix.button1Props();
    case 48: 
      return Dibuix.yellowProps();
    case 29: 
      return Dibuix.mesGranPropsDeferred();
    case 24: 
      return Dibuix.tableArrangement2PropsDeferred();
    case 28: 
      return Dibuix.mesGranProps();
    case 34: 
      return Dibuix.tableArrangement1Props();
    case 54: 
      return Dibuix.blueProps();
    case 46: 
      return Dibuix.orangePropsDeferred();
    case 20: 
      return Dibuix.canvas1PropsDeferred();
    case 56: 
      return this.$main.Blue$Click();
    case 53: 
      return this.$main.Green$Click();
    case 50: 
      return this.$main.Yellow$Click();
    case 47: 
      return this.$main.Orange$Click();
    case 44: 
      return this.$main.Red$Click();
    case 41: 
      return this.$main.White$Click();
    case 38: 
      return this.$main.Black$Click();
    case 33: 
      return this.$main.Mes_petit$Click();
    case 30: 
      return this.$main.Mes_gran$Click();
    case 61: 
      return Dibuix.button1PropsDeferred();
    case 57: 
      return Dibuix.purpleProps();
    case 52: 
      return Dibuix.greenPropsDeferred();
    case 49: 
      return Dibuix.yellowPropsDeferred();
    case 45: 
      return Dibuix.orangeProps();
    case 40: 
      return Dibuix.whitePropsDeferred();
    case 37: 
      return Dibuix.blackPropsDeferred();
    case 32: 
      return Dibuix.mesPetitPropsDeferred();
    case 62: 
      return this.$main.Button1$Click();
    case 59: 
      return this.$main.Purple$Click();
    case 27: 
      return this.$main.Reinicia$Click();
    case 55: 
      return Dibuix.bluePropsDeferred();
    case 51: 
      return Dibuix.greenProps();
    case 31: 
      return Dibuix.mesPetitProps();
    case 43: 
      return Dibuix.redPropsDeferred();
    case 39: 
      return Dibuix.whiteProps();
    case 17: 
      return Dibuix.gMidaInit();
    case 23: 
      return Dibuix.tableArrangement2Props();
    case 25: 
      return Dibuix.reiniciaProps();
    case 15: 
      return Dibuix.nullValue();
    }
  }
  
  /**
   * With no arguments to check, every listed selector matches unconditionally; pc is 0 and only
   * proc is stored. Selectors 35 and 36 share one body.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 35: 
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Only selector 22 takes three arguments, and all three go uncast to Canvas1$Touched on $main,
   * whose result is returned.
   */
  public Object apply3(ModuleMethod method, Object value1, Object value2, Object value3)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply3(method, value1, value2, value3);
    case 22: 
      return this.$main.Canvas1$Touched(value1, value2, value3);
    }
  }
  
  /**
   * Selector 21 reads exactly seven arguments from the array by index. An array shorter than seven
   * throws ArrayIndexOutOfBoundsException, and elements past the seventh are ignored.
   */
  public Object applyN(ModuleMethod method, Object[] values)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.applyN(method, values);
    case 21: 
      return this.$main.Canvas1$Dragged(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }
  }
  
  /**
   * Selector 22 accepts any three values; pc is 3, matching value1 to value3.
   */
  public int match3(ModuleMethod method, Object value1, Object value2, Object value3, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match3(method, value1, value2, value3, context);
    case 22: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.proc = method;
      context.pc = 3;
      return 0;
    }
  }
  
  /**
   * Stores the whole array in context.values without checking its length or element types. pc is
   * set to 5 for this array form, whereas the other match methods set pc to the number of values
   * they store.
   */
  public int matchN(ModuleMethod method, Object[] values, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.matchN(method, values, context);
    case 21: 
      context.values = values;
      context.proc = method;
      context.pc = 5;
      return 0;
    }
  }
}
