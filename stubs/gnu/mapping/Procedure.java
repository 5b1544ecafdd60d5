/* Stand-in for Kawa 1's gnu.mapping.Procedure: something that can be applied to arguments. */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** Subclasses implement applyN; the fixed-count forms default to it. */
public abstract class Procedure {
  private final String name;
  private final Map<String, Object> properties = new HashMap<>();

  public Procedure() {
    this(null);
  }

  public Procedure(String name) {
    this.name = name;
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[] {});
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3, arg4});
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  /** Records a property, such as "source-location". */
  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public String toString() {
    // A named procedure prints as its bare name here, while Kawa prints it as #<procedure name>.
    return name == null ? "#<procedure>" : name;
  }
}
