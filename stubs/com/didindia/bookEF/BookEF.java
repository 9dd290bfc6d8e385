// Replacement for the BookEF ads extension: a stand-in; load and show calls only record, no ad arrives by itself.
package com.didindia.bookEF;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;

public class BookEF implements Component {
  private final ComponentContainer container;
  private String bannerPlacementId = "";
  public Object bannerArrangement;
  public int interstitialLoads, interstitialShows;

  public BookEF(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void BannerPlacementId(String id) {
    bannerPlacementId = id;
  }

  public String BannerPlacementId() {
    return bannerPlacementId;
  }

  // No interstitial arrives here, so its id is not kept.
  public void InterstitialPlacementId(String id) {
  }

  public void LoadBannerAd(HorizontalArrangement arrangement) {
    bannerArrangement = arrangement;
  }

  public void LoadInterstitialAd() {
    interstitialLoads++;
  }

  public void ShowInterstitialAd() {
    interstitialShows++;
  }

  public void BannerAdLoaded() {
    EventDispatcher.dispatchEvent(this, "BannerAdLoaded");
  }

  public void InterstitialAdLoaded() {
    EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
  }
}
