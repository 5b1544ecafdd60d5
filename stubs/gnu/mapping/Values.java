/* Stand-in for Kawa 1's gnu.mapping.Values: multiple values, or none. */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values(new Object[0]);

  private final Object[] values;

  public Values(Object[] values) {
    this.values = values;
  }

  /** Writes each of a Values' values to out, or any other value as one. */
  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values) {
      for (Object v : ((Values) value).values) {
        out.writeObject(v);
      }
    } else {
      out.writeObject(value);
    }
  }
}
