/* Stand-in for Kawa 1's gnu.lists.LList: a linked list, either Empty or a chain of Pairs. */
package gnu.lists;

public class LList {
  /** The empty list. */
  public static final LList Empty = new LList();

  protected LList() {}

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /** Appends x after last, by setting last's cdr, and returns the new last pair. */
  public static Pair chain1(Pair last, Object x) {
    Pair pair = new Pair(x, Empty);
    last.setCdr(pair);
    return pair;
  }

  /** Appends a, b, c and d after last and returns the new last pair. */
  public static Pair chain4(Pair last, Object a, Object b, Object c, Object d) {
    return chain1(chain1(chain1(chain1(last, a), b), c), d);
  }

  /** A list of args from index start on. */
  public static LList makeList(Object[] args, int start) {
    LList list = Empty;
    for (int i = args.length; --i >= start; ) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  /** Reverses list by relinking its pairs, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return reversed;
  }

  /** The number of pairs. */
  public int size() {
    int n = 0;
    for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      n++;
    }
    return n;
  }

  /** Elements in parentheses, separated by spaces; a non-list tail follows " . ". */
  @Override
  public String toString() {
    StringBuilder out = new StringBuilder("(");
    Object rest = this;
    for (; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      if (rest != this) {
        out.append(' ');
      }
      out.append(((Pair) rest).getCar());
    }
    if (rest != Empty) {
      out.append(" . ").append(rest);
    }
    return out.append(')').toString();
  }
}
