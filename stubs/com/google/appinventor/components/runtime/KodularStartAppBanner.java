// Replacement for the Kodular StartApp banner extension: a stand-in; LoadAd only records, no ad arrives by itself.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

public class KodularStartAppBanner extends AndroidViewComponent {
  private final FrameLayout view;
  public int loadAdCalls;

  public KodularStartAppBanner(ComponentContainer container) {
    super(container);
    view = new FrameLayout(container.$form());
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  // No ad arrives here, so the app id is not kept.
  public void AppId(String appId) {
  }

  public void LoadAd() {
    loadAdCalls++;
  }

  public void OnReceiveAd() {
    EventDispatcher.dispatchEvent(this, "OnReceiveAd");
  }
}
