/* Stand-in for Kawa 1's gnu.lists.Consumer: a receiver of written values. */
package gnu.lists;

public interface Consumer {
  void writeObject(Object v);
}
