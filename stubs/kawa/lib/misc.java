/* Stand-in for Kawa 1's kawa.lib.misc: force and the symbol-string conversions. */
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  /** A Promise's forced value; any other value as it is. */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }

  public static String symbol$To$String(Symbol s) {
    return s.getName();
  }

  /** The shared symbol named s. */
  public static SimpleSymbol string$To$Symbol(CharSequence s) {
    return SimpleSymbol.valueOf(s.toString());
  }
}
