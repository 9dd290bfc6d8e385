// Stand-in for an ad network (AdMob interstitial): load/show calls are only counted; no ad arrives.
package com.google.appinventor.components.runtime;

public class AdmobAds implements Component {
  private final ComponentContainer container;
  public int loadCalls, showCalls;

  public AdmobAds(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void LoadInterstitialAd() {
    loadCalls++;
  }

  public void ShowInterstitialAd() {
    showCalls++;
  }

  public void InterstitialAdLoaded() {
    EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
  }
}
