// Replacement for Kawa's gnu.kawa.functions.IsEqual: Scheme equal?, here on the strings the screens compare.
package gnu.kawa.functions;

public class IsEqual {
  public static boolean apply(Object a, Object b) {
    if (a == b) {
      return true;
    } else if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    return a != null && a.equals(b);
  }
}
