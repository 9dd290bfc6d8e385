// Stand-in for an ad network (StartApp interstitial): load/show calls are only counted; no ad arrives.
package com.google.appinventor.components.runtime;

public class KodularStartAppInterstitial implements Component {
  private final ComponentContainer container;
  public int loadAdCalls, showAdCalls;

  public KodularStartAppInterstitial(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  // No ad arrives here, so the app id is not kept.
  public void AppId(String appId) {
  }

  public void LoadAd() {
    loadAdCalls++;
  }

  public void ShowAd() {
    showAdCalls++;
  }

  public void OnReceiveAd() {
    EventDispatcher.dispatchEvent(this, "OnReceiveAd");
  }
}
