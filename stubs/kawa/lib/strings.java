/* Stand-in for Kawa 1's kawa.lib.strings: the string procedures. */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend =
      new ModuleMethod($instance, 1, "string-append", -4096);

  /** A new string of each argument's text in turn. */
  public static FString stringAppend(Object... args) {
    StringBuilder out = new StringBuilder();
    for (Object arg : args) {
      // Any value is appended by its toString here, while Kawa's string-append takes only strings
      // and characters.
      out.append(arg);
    }
    return new FString(out);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }
}
