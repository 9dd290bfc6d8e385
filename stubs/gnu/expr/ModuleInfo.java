// Replacement for Kawa's gnu.expr.ModuleInfo: the registry of loaded modules; here nothing looks one up.
package gnu.expr;

public class ModuleInfo {
  /**
   * Keeps nothing in this stub; Kawa's register records the module in its registry.
   */
  public static void register(Object module) {
  }
}
