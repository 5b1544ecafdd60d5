/*
 * Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (a Kawa module): the
 * members the oxi screen calls, written from those calls. App Inventor's runtime is served by no
 * registry.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.standard.Scheme;

/** The module; its definitions are its static members, so running it has nothing more to do. */
public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** Boolean.FALSE in an app; the Companion sets it, and then a screen applies its definitions at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that handlers and property setters act on. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 4, "open-another-screen", 4097);

  static {
    ModuleInfo.register($instance);
  }

  @Override
  public void run() {}

  /** Makes the active form the one that handlers act on; each handler calls it first. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Called at the end of a screen's definitions, so that $define's thunks act on the form being built. */
  public static void initRuntime() {
    setThisForm();
  }

  /** Binds, or rebinds, a global variable of the current form. */
  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  /** Sets a component's property, the value coerced to the block type first. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    invoke(lookupComponent(component), property.toString(), coerce(value, type, "set " + property));
    return Values.empty;
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    return invoke(lookupComponent(component), method.toString(), coerceAll(args, types, method.toString()));
  }

  /** Applies a primitive to its arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName)
      throws Throwable {
    return ((Procedure) procedure).applyN(coerceAll(args, types, blockName.toString()));
  }

  /**
   * The Companion's way to make a component at once: created in its container, kept in the
   * screen's field and bound under its name, given its properties and initialized.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    if (thunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(thunk);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        // The list is plain, with no *list* header symbol at its head as in App Inventor's YAIL
        // lists, so item 1 here is the first pair's car.
        return LList.makeList(args, 0);
      case 2:
        return listGetItem((LList) args[0], ((Number) args[1]).intValue());
      case 3:
        // Text and a number are never equal here, so "1" and 1 differ, while App Inventor's
        // yail-equal? compares them as numbers.
        return args[0] instanceof Number && args[1] instanceof Number
            ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
            : args[0] == null ? args[1] == null : args[0].equals(args[1]);
      case 4:
        ((Form) $Stthis$Mnform$St).openAnotherScreen(args[0].toString());
        return Values.empty;
      default:
        return super.applyN(method, args);
    }
  }

  /** Item index of the list, counted from 1. */
  private static Object listGetItem(LList list, int index) {
    if (index < 1 || index > list.size()) {
      throw new YailRuntimeError("Select list item: Attempt to get item number " + index
          + " of a list of length " + list.size() + ": " + list, "Invalid list index");
    }
    Object rest = list;
    for (int i = 1; i < index; i++) {
      rest = ((Pair) rest).getCdr();
    }
    return ((Pair) rest).getCar();
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  /** A component by name; the screen's own name names the form itself. */
  private static Object lookupComponent(Object name) throws Throwable {
    if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
      return $Stthis$Mnform$St;
    }
    return environment("form$Mnenvironment").get((Symbol) name);
  }

  /** Calls the public method of that name. */
  private static Object invoke(Object target, String name, Object... args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(target, name)).applyN(args);
  }

  private static Object[] coerceAll(Object args, Object types, String blockName) {
    Object[] values = new Object[((LList) args).size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(((Pair) args).getCar(), ((Pair) types).getCar(), blockName);
      args = ((Pair) args).getCdr();
      types = ((Pair) types).getCdr();
    }
    return values;
  }

  /** The value as the block type needs it: "any", "number", "text", "boolean" or "list". */
  private static Object coerce(Object value, Object type, String blockName) {
    Object coerced = value;
    switch (type.toString()) {
      case "number":
        coerced = value instanceof CharSequence ? parseNumber(value.toString()) : value instanceof Number ? value : null;
        break;
      case "text":
        // A list or any other value fails here, while App Inventor's coercion turns any value into
        // text.
        coerced = value instanceof Number ? numberText((Number) value)
            : value instanceof CharSequence || value instanceof Boolean ? value.toString() : null;
        break;
      case "boolean":
        coerced = value instanceof Boolean ? value : null;
        break;
      case "list":
        coerced = value instanceof LList ? value : null;
        break;
      default:
        return value;
    }
    if (coerced == null) {
      throw new YailRuntimeError("The operation " + blockName + " cannot accept the argument " + value,
          "Bad arguments to " + blockName);
    }
    return coerced;
  }

  private static Number parseNumber(String text) {
    try {
      return IntNum.make(Integer.parseInt(text.trim()));
    } catch (NumberFormatException notWhole) {
      try {
        return Double.valueOf(text.trim());
      } catch (NumberFormatException notNumber) {
        return null;
      }
    }
  }

  /** A whole number reads as "7", not "7.0". */
  private static String numberText(Number number) {
    double value = number.doubleValue();
    return value == Math.rint(value) && !Double.isInfinite(value) ? Long.toString((long) value) : value + "";
  }
}
