/* Stand-in for Kawa 1's gnu.expr.ModuleInfo: a record of module instances by class name. */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final Map<String, Object> instances = new ConcurrentHashMap<>();

  /** Records instance as the one of its class; a later one replaces it. */
  public static void register(Object instance) {
    instances.put(instance.getClass().getName(), instance);
  }

  /** The recorded instance of the named class, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
