/* Stand-in for Kawa 1's gnu.kawa.functions.AddOp: the + procedure. */
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/** Adds Numbers: all IntNum gives an IntNum, anything else a Double. */
public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp();

  private AddOp() {
    super("+");
  }

  @Override
  public Object applyN(Object[] args) {
    boolean exact = true;
    int intSum = 0;
    double sum = 0;
    for (Object arg : args) {
      Number n = (Number) arg;
      exact &= n instanceof IntNum;
      // Whole sums wrap around past the int range here, while Kawa's exact sum never overflows.
      intSum += n.intValue();
      sum += n.doubleValue();
    }
    return exact ? IntNum.make(intSum) : Double.valueOf(sum);
  }
}
