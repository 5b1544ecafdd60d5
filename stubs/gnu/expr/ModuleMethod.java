/* Stand-in for Kawa 1's gnu.expr.ModuleMethod: a procedure run by its module's applyX. */
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * Applying it calls the module's applyX for the argument count, which picks the code by selector.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public int selector;
  /** Minimum and maximum argument counts in Kawa's encoding, kept unchecked. */
  public final int numArgs;

  /** name is a Symbol, a String or null. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      case 3:
        return module.apply3(this, args[0], args[1], args[2]);
      case 4:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      default:
        return module.applyN(this, args);
    }
  }
}
