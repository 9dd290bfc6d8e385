// Replacement for the builder's component runtime: Notifier, short messages as toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component {
  private final ComponentContainer container;

  public Notifier(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void ShowAlert(String notice) {
    Toast.makeText(container.$form(), notice, Toast.LENGTH_SHORT).show();
  }
}
