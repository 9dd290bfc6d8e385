// Replacement for Kawa's kawa.lib.lists: list access and building.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = nth("car", 0, false);
  public static final Procedure cdr = nth("cdr", 0, true);
  public static final Procedure cadr = nth("cadr", 1, false);
  public static final Procedure caddr = nth("caddr", 2, false);
  public static final Procedure cadddr = nth("cadddr", 3, false);

  /** Follows n cdr links, then takes the car, or the cdr when rest is set. */
  private static Procedure nth(String name, int n, boolean rest) {
    return new Procedure(name) {
      @Override
      public Object applyN(Object[] args) {
        // A non-pair throws a plain ClassCastException here, where Kawa reports WrongType.
        Pair pair = (Pair) args[0];
        for (int i = 0; i < n; i++) {
          pair = (Pair) pair.getCdr();
        }
        return rest ? pair.getCdr() : pair.getCar();
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object item : list) {
      reversed = new Pair(item, reversed);
    }
    return reversed;
  }
}
