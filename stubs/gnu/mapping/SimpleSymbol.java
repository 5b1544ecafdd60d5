/* Stand-in for Kawa 1's gnu.mapping.SimpleSymbol: a symbol shared by name. */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The first SimpleSymbol made for a name becomes the shared one; readResolve and valueOf give it.
 */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> shared = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
    shared.putIfAbsent(name, this);
  }

  /** The shared symbol of this one's name. */
  public Object readResolve() {
    return shared.get(getName());
  }

  public static SimpleSymbol valueOf(String name) {
    SimpleSymbol symbol = shared.get(name);
    return symbol != null ? symbol : (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }
}
