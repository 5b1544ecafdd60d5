/* Stand-in for Kawa 1's gnu.kawa.functions.GetNamedPart: obj:name, here a method of an object. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Applied to an object and a name, gives a Procedure calling the public method of that name, a
 * number passed as int where the method takes an int.
 */
public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  private GetNamedPart() {
    super("get-named-part");
  }

  @Override
  public Object applyN(Object[] args) {
    Object object = args[0];
    String name = args[1].toString();
    return new Procedure(name) {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        // The first public method with that name and argument count is called, without Kawa's
        // choice among overloads by argument type.
        for (Method method : object.getClass().getMethods()) {
          if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
            Class<?>[] parameters = method.getParameterTypes();
            for (int i = 0; i < methodArgs.length; i++) {
              if (parameters[i] == int.class) {
                methodArgs[i] = ((Number) methodArgs[i]).intValue();
              }
            }
            try {
              return method.invoke(object, methodArgs);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new IllegalArgumentException("no method " + name + "/" + methodArgs.length);
      }
    };
  }
}
