/* Stand-in for Kawa 1's gnu.mapping.CallContext: per-thread state of a call, here its output. */
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  /** Where values written by a module body go. */
  public Consumer consumer = VoidConsumer.instance;

  /** The current thread's context. */
  public static CallContext getInstance() {
    return current.get();
  }
}
