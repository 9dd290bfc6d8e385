// Stand-in for an ad network (StartApp interstitial): load/show calls are only counted; no ad arrives.
package com.google.appinventor.components.runtime;

public class KodularStartAppInterstitial implements Component {
  private final ComponentContainer container;
  private String appId = "";
  public int loadAdCalls, showAdCalls;

  public KodularStartAppInterstitial(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void AppId(String appId) {
    this.appId = appId;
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
