// Replacement for the builder's component runtime: HorizontalArrangement, a row of components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private static final int[] V_GRAVITY = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
  private final LinearLayout view;
  private int hGravity, vGravity;

  public HorizontalArrangement(ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$form());
    view.setOrientation(LinearLayout.HORIZONTAL);
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void $add(AndroidViewComponent component) {
    view.addView(component.getView(),
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  // 1 left, 2 right, 3 center.
  public void AlignHorizontal(int align) {
    hGravity = Form.H_GRAVITY[align];
    view.setGravity(hGravity | vGravity);
  }

  // 1 top, 2 center, 3 bottom.
  public void AlignVertical(int align) {
    vGravity = V_GRAVITY[align];
    view.setGravity(hGravity | vGravity);
  }

  public void BackgroundColor(int color) {
    view.setBackgroundColor(color);
  }
}
