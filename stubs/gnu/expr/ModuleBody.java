/* Stand-in for Kawa 1's gnu.expr.ModuleBody: the code a module's ModuleMethods run. */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/** Subclasses override applyX for their methods' arities, switching on method.selector. */
public class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[] {});
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalArgumentException(
        "wrong number of arguments (" + args.length + ") to " + method);
  }

  /** Restores the consumer saved before a module body ran, then rethrows th, if any, unchecked. */
  public static void runCleanup(CallContext ctx, Throwable th, Consumer save) {
    ctx.consumer = save;
    if (th instanceof RuntimeException) {
      throw (RuntimeException) th;
    }
    if (th instanceof Error) {
      throw (Error) th;
    }
    if (th != null) {
      // A checked throwable is wrapped in a plain RuntimeException here, while Kawa wraps it in
      // its WrappedException.
      throw new RuntimeException(th);
    }
  }
}
