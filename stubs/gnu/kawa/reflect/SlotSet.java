/* Stand-in for Kawa 1's gnu.kawa.reflect.SlotSet: set-field!, setting an object's public field. */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** Applied to an object, a name (a Symbol or CharSequence) and a value, sets the public field. */
public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  private SlotSet() {
    super("set-field!");
  }

  @Override
  public Object applyN(Object[] args) throws ReflectiveOperationException {
    // Only a public field is set here, while Kawa also tries a setter method.
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    return Values.empty;
  }
}
