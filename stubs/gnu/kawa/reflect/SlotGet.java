/* Stand-in for Kawa 1's gnu.kawa.reflect.SlotGet: field, reading an object's public field. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Applied to an object and a name (a Symbol or CharSequence), gives the public field's value. */
public class SlotGet extends Procedure {
  public static final SlotGet field = new SlotGet();

  private SlotGet() {
    super("field");
  }

  @Override
  public Object applyN(Object[] args) throws ReflectiveOperationException {
    // Only a public field is read here, while Kawa also tries a getter method.
    return args[0].getClass().getField(args[1].toString()).get(args[0]);
  }
}
