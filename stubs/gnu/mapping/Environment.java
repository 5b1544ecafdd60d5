/* Stand-in for Kawa 1's gnu.mapping.Environment: a named table binding symbols to values. */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  /** A new, empty environment on each call. */
  public static Environment make(String name) {
    return new Environment(name);
  }

  public void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  /** The bound value, or null when unbound. */
  public Object get(Symbol symbol) {
    // Kawa's Environment.get throws for an unbound symbol instead.
    return bindings.get(symbol);
  }

  /** True even when the value bound is null or Boolean.FALSE. */
  public boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
