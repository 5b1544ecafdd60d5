/*
 * Plain stand-in for the AdMob banner ad component: an ad service is not rebuilt here. The banner is
 * a blank view, hidden like an ad view with no ad yet; LoadAd asks no network and reports the ad as
 * loaded by raising AdLoaded, so the screen's own handler runs.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new View(container.$form()));
    Visible(false);
  }

  /** No ad service, so the ad unit changes nothing. */
  public void AdUnitID(String adUnitId) {}

  /** No ad service, so test mode changes nothing. */
  public void TestMode(boolean testMode) {}

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
