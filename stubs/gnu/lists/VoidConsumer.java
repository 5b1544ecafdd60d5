/* Stand-in for Kawa 1's gnu.lists.VoidConsumer: a Consumer that drops everything. */
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object v) {}
}
