/* Stand-in for Kawa 1's gnu.lists.FString: a mutable string. */
package gnu.lists;

public class FString implements CharSequence {
  private final StringBuilder text;

  public FString(CharSequence text) {
    this.text = new StringBuilder(text);
  }

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return new FString(text.subSequence(start, end));
  }

  @Override
  public String toString() {
    return text.toString();
  }
}
