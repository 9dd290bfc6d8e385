// Replacement for Kawa's gnu.expr.Language: a language; here nothing reads the default one.
package gnu.expr;

public class Language {
  /**
   * Does nothing in this stub; Kawa's setDefaults makes the language the current one.
   */
  public static void setDefaults(Language language) {
  }
}
