// Replacement for the builder's component runtime: the base of visible components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public Form $form() {
    return container.$form();
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  // Each component is in its container, with layout params, from its constructor on.
  public void Width(int width) {
    ViewGroup.LayoutParams p = getView().getLayoutParams();
    p.width = size(width);
    getView().setLayoutParams(p);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams p = getView().getLayoutParams();
    p.height = size(height);
    getView().setLayoutParams(p);
  }

  // -1 automatic, -2 fill parent, else pixels.
  private static int size(int s) {
    return s == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : s == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : s;
  }
}
