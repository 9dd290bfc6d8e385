// Replacement for the builder's component runtime: SpaceView, an empty view that takes room.
package com.google.appinventor.components.runtime;

import android.view.View;

public class SpaceView extends AndroidViewComponent {
  private final View view;

  public SpaceView(ComponentContainer container) {
    super(container);
    view = new View(container.$form());
    container.$add(this);
  }

  public View getView() {
    return view;
  }
}
