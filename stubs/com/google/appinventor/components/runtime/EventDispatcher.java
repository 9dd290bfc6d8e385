// Replacement for the builder's component runtime: routes a component's event to the names registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  // delegate -> event name -> component names
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

  private static Set<String> names(HandlesEventDispatching d, String eventName) {
    return registry.computeIfAbsent(d, k -> new HashMap<>()).computeIfAbsent(eventName, k -> new LinkedHashSet<>());
  }

  public static void registerEventForDelegation(HandlesEventDispatching d, String componentName, String eventName) {
    names(d, eventName).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching d, String componentName, String eventName) {
    names(d, eventName).remove(componentName);
  }

  public static boolean dispatchEvent(Component c, String eventName, Object... args) {
    HandlesEventDispatching d = c.getDispatchDelegate();
    boolean handled = false;
    // A copy: the delegate may unregister a name while we walk them.
    for (String name : new ArrayList<>(names(d, eventName))) {
      handled |= d.dispatchEvent(c, name, eventName, args);
    }
    d.dispatchGenericEvent(c, eventName, !handled, args);
    return handled;
  }

  public static String makeFullEventName(String componentId, String eventName) {
    return componentId + "$" + eventName;
  }
}
