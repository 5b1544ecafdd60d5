/* Stand-in for Kawa 1's kawa.standard.require: loading a module by class name. */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The registered instance of the class, else a new one made by its no-argument constructor. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object instance = ModuleInfo.find(className);
    if (instance == null) {
      instance = Class.forName(className).getDeclaredConstructor().newInstance();
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
