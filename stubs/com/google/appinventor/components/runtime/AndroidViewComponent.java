// Replacement for the builder's component runtime: the base of visible components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

  public void Width(int width) {
    ViewGroup.LayoutParams p = params();
    p.width = size(width);
    getView().setLayoutParams(p);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams p = params();
    p.height = size(height);
    getView().setLayoutParams(p);
  }

  private ViewGroup.LayoutParams params() {
    ViewGroup.LayoutParams p = getView().getLayoutParams();
    return p != null ? p : new LinearLayout.LayoutParams(-2, -2);
  }

  // -1 automatic, -2 fill parent, else pixels.
  private static int size(int s) {
    return s == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : s == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : s;
  }
}
