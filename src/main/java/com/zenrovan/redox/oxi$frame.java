/*
 * Routes calls of oxi's Kawa procedures back into Java. Every ModuleMethod applied with zero, one,
 * two or four arguments reaches the matching applyN here, and its selector picks the oxi method to
 * run. Selectors 1 to 14 take arguments and call instance methods on $main. Selectors 15 to 61
 * take none and call either static oxi initializers or instance methods such as $define and the
 * event handlers. Calls with no useful result answer Values.empty, and tests answer a boxed
 * Boolean, so every path returns an Object that Kawa can pass on.
 */
package com.zenrovan.redox;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame that runs oxi's thunks, handlers and procedures. Each ModuleMethod made in oxi's
 * constructor carries a selector number, and applying it lands here in the method for its argument
 * count, which calls what the constructor named for that selector.
 */
public class oxi$frame extends ModuleBody {
  /**
   * The oxi screen that the instance cases call through. Every case that uses it throws
   * NullPointerException while it is null, and that includes all of apply1, apply2 and apply4. The
   * static oxi.init… cases and oxi.nullValue do not need it.
   */
  oxi $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // A selector that is absent from a switch reaches ModuleBody's default instead, and so does
    // one applied with another argument count. Selector 1 applied with two arguments, for example,
    // falls through in apply2.
    switch (method.selector) {
      case 15:
        return oxi.nullValue();
      case 16:
        $main.$define();
        // $define builds the screen and has no result, so the empty Values takes its place for
        // Kawa.
        return Values.empty;
      case 17:
        return oxi.initGlobalA();
      case 18:
        return oxi.initGlobalScore();
      case 19:
        return oxi.initGlobalQno();
      case 20:
        return oxi.initGlobalQuestion();
      case 21:
        return oxi.initFormProperties();
      case 22:
        return $main.oxi$Initialize();
      case 23:
        return oxi.initAdMobBanner1Repl();
      case 24:
        return oxi.initAdMobBanner1();
      case 25:
        return $main.AdMob_Banner1$AdLoaded();
      case 26:
        return oxi.initLabel1Repl();
      case 27:
        return oxi.initLabel1();
      case 28:
        return oxi.initStartRepl();
      case 29:
        return oxi.initStart();
      case 30:
        return $main.start$Click();
      case 31:
        return oxi.initHorizontalArrangement4Repl();
      case 32:
        return oxi.initHorizontalArrangement4();
      case 33:
        return oxi.initLabel2Repl();
      case 34:
        return oxi.initLabel2();
      case 35:
        return oxi.initLabel4Repl();
      case 36:
        return oxi.initLabel4();
      case 37:
        return oxi.initImage1Repl();
      case 38:
        return oxi.initImage1();
      case 39:
        return oxi.initHorizontalArrangement1Repl();
      case 40:
        return oxi.initHorizontalArrangement1();
      case 41:
        return oxi.initARepl();
      case 42:
        return oxi.initA();
      case 43:
        return $main.A$Click();
      case 44:
        return oxi.initBRepl();
      case 45:
        return oxi.initB();
      case 46:
        return $main.B$Click();
      case 47:
        return oxi.initNextRepl();
      case 48:
        return oxi.initNext();
      case 49:
        return $main.next$Click();
      case 50:
        return oxi.initRightwrongRepl();
      case 51:
        return oxi.initRightwrong();
      case 52:
        return oxi.initHorizontalArrangement3Repl();
      case 53:
        return oxi.initHorizontalArrangement3();
      case 54:
        return oxi.initLabel5Repl();
      case 55:
        return oxi.initLabel5();
      case 56:
        return oxi.initHomeRepl();
      case 57:
        return oxi.initHome();
      case 58:
        return $main.home$Click();
      case 59:
        return $main.Clock1$Timer();
      case 60:
        return oxi.initAdMobInterstitial1Repl();
      case 61:
        return oxi.initAdMobInterstitial1();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    // Selector 3 appears here and again in apply2, so the same lookup procedure can be applied
    // with or without its second argument.
    switch (method.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        // The cast throws ClassCastException before the lookup runs when the argument is not a
        // gnu.mapping.Symbol.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        // The Java boolean becomes Boolean.TRUE or Boolean.FALSE, the objects Kawa treats as #t
        // and #f.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        $main.sendError(arg1);
        return Values.empty;
      case 12:
        $main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 3:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return Values.empty;
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    switch (method.selector) {
      case 8:
        // The four arguments are passed on uncast and unchecked, so oxi's addToComponents decides
        // what each must be.
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // The arguments are cast in the order component, component name, event name, argument
        // array, matching HandlesEventDispatching.dispatchEvent. A wrong type stops with
        // ClassCastException before the handler runs.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
            ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
