/* Stand-in for Kawa 1's kawa.standard.Scheme: the Scheme language and some of its procedures. */
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply proc arg ... list): proc applied to the leading args, then list's elements. */
  public static final Procedure apply = new Procedure("apply") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
      for (Object rest = args[args.length - 1]; rest != LList.Empty; ) {
        all.add(((Pair) rest).getCar());
        rest = ((Pair) rest).getCdr();
      }
      return ((Procedure) args[0]).applyN(all.toArray());
    }
  };

  /** The first argument, a procedure, applied to the rest. */
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (<= n ...): true when each Number is at most the next. */
  public static final Procedure numLEq = new Procedure("<=") {
    @Override
    public Object applyN(Object[] args) {
      for (int i = 0; i + 1 < args.length; i++) {
        // Compares through doubleValue, so distinct longs above 2^53 can count as equal here,
        // unlike Kawa, which follows Scheme in comparing exact integers exactly.
        if (((Number) args[i]).doubleValue() > ((Number) args[i + 1]).doubleValue()) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }
  };

  private Scheme() {}

  public static Scheme getInstance() {
    return instance;
  }
}
