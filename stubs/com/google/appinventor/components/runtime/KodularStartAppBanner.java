// Replacement for the Kodular StartApp banner extension: a stand-in; LoadAd only records, no ad arrives by itself.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

public class KodularStartAppBanner extends AndroidViewComponent {
  private final FrameLayout view;
  public String appId;
  public int loadAdCalls;

  public KodularStartAppBanner(ComponentContainer container) {
    super(container);
    view = new FrameLayout(container.$form());
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void AppId(String appId) {
    this.appId = appId;
  }

  public void LoadAd() {
    loadAdCalls++;
  }

  public void OnReceiveAd() {
    EventDispatcher.dispatchEvent(this, "OnReceiveAd");
  }
}
