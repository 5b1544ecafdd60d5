/* Stand-in for Kawa 1's gnu.kawa.reflect.Invoke: make, the constructor call by class name. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Applied to a class name and arguments, makes an instance by a public constructor accepting them.
 */
public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  private Invoke() {
    super("make");
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    Object[] ctorArgs = Arrays.copyOfRange(args, 1, args.length);
    search:
    for (Constructor<?> ctor : type.getConstructors()) {
      Class<?>[] params = ctor.getParameterTypes();
      if (params.length != ctorArgs.length) {
        continue;
      }
      for (int i = 0; i < params.length; i++) {
        // A primitive parameter never matches, since Class.isInstance is false for primitive
        // types, while Kawa converts such arguments.
        if (!params[i].isInstance(ctorArgs[i])) {
          continue search;
        }
      }
      try {
        return ctor.newInstance(ctorArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new IllegalArgumentException("no constructor of " + type.getName() + " fits");
  }
}
