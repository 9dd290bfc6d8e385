// Replacement for Kawa's gnu.expr.Language: the language that evaluation defaults to.
package gnu.expr;

public class Language {
  static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
