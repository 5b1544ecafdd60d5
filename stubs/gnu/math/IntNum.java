/* Stand-in for Kawa 1's gnu.math.IntNum: an exact integer. */
package gnu.math;

public class IntNum extends Number {
  /**
   * Only the int range fits here, while Kawa's IntNum is unbounded.
   */
  private final int value;

  private IntNum(int value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}
