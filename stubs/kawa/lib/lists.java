/* Stand-in for Kawa 1's kawa.lib.lists: the list procedures. */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
  public static final lists $instance = new lists();
  /**
   * Kawa checks each call's argument count against numArgs, but this stub's ModuleMethod keeps it
   * unchecked, so calling car with the wrong number of arguments raises no argument-count error.
   */
  public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
  public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
  public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
  public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
  public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list of list's elements in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  @Override
  public Object apply1(ModuleMethod method, Object x) throws Throwable {
    switch (method.selector) {
      case 1:
        return ((Pair) x).getCar();
      case 2:
        return ((Pair) x).getCdr();
      case 3:
        return elementAfter(x, 1);
      case 4:
        return elementAfter(x, 2);
      case 5:
        return elementAfter(x, 3);
      default:
        return super.apply1(method, x);
    }
  }

  /** The car after skipping n pairs. */
  private static Object elementAfter(Object list, int n) {
    for (; n > 0; n--) {
      list = ((Pair) list).getCdr();
    }
    return ((Pair) list).getCar();
  }
}
