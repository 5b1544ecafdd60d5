/* Stand-in for Kawa 1's gnu.expr.Language: a programming language; one is the current default. */
package gnu.expr;

public class Language {
  private static Language current;

  public static void setDefaults(Language lang) {
    current = lang;
  }
}
