/* Stand-in for Kawa 1's gnu.kawa.functions.Format: format strings with ~A directives. */
package gnu.kawa.functions;

public class Format {
  /**
   * args[0] is the format; each "~A" in it is replaced by the display form of the next argument.
   */
  public static String formatToString(int arity, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      // Directives other than ~A are copied as plain text here, while Kawa's format interprets
      // them.
      if (format.startsWith("~A", i)) {
        out.append(String.valueOf(args[next++]));
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
