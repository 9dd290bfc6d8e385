// Replacement for the builder's component runtime: the receiver of a component's events (the form).
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component c, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component c, String eventName, boolean notAlreadyHandled, Object[] args);
}
