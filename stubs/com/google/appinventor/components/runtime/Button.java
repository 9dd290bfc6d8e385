// Replacement for the builder's component runtime: Button, an Android button whose image comes from the assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class Button extends AndroidViewComponent {
  private final android.widget.Button view;
  private String image = "";

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$form());
    view.setOnClickListener(v -> Click());
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Image(String image) {
    this.image = image;
    Drawable d = null;
    try (InputStream in = container.$form().getAssets().open(image)) {
      d = Drawable.createFromStream(in, image);
    } catch (IOException e) {
      // no such asset: no image
    }
    view.setBackground(d);
  }

  public String Image() {
    return image;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
