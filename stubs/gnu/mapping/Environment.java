// Replacement for Kawa's gnu.mapping.Environment: a named table of bindings from symbols to values.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
  private final HashMap<Symbol, Object> bindings = new HashMap<>();

  // The name is only for display, which nothing here does.
  public static Environment make(String name) {
    return new Environment();
  }

  public void put(Symbol key, Object value) {
    bindings.put(key, value);
  }

  public boolean isBound(Symbol key) {
    return bindings.containsKey(key);
  }

  public Object get(Symbol key) {
    if (!isBound(key)) {
      // IllegalStateException in this stub; Kawa throws UnboundLocationException.
      throw new IllegalStateException("unbound location " + key);
    }
    return bindings.get(key);
  }

  public Object get(Symbol key, Object defaultValue) {
    return isBound(key) ? bindings.get(key) : defaultValue;
  }
}
