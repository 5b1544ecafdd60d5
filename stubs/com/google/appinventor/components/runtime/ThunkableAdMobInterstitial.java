/*
 * Plain stand-in for the AdMob interstitial ad component: an ad service is not rebuilt here. It is
 * non-visible; LoadAd asks no network and reports the ad as loaded by raising AdLoaded.
 */
package com.google.appinventor.components.runtime;

public class ThunkableAdMobInterstitial implements Component {
  private final Form form;

  public ThunkableAdMobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }

  /** No ad service, so the ad unit changes nothing. */
  public void AdUnitID(String adUnitId) {}

  /** No ad service, so test mode changes nothing. */
  public void TestMode(boolean testMode) {}

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
