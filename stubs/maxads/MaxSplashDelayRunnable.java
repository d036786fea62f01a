package maxads;

import ads.AdCallback;

import android.app.Activity;

/** Stand-in for the ad wrapper's minimum splash delay: it only marks the delay as passed. */
public final class MaxSplashDelayRunnable implements Runnable {
  private final MaxAds ads;

  public MaxSplashDelayRunnable(MaxAds ads, Activity activity, AdCallback next) {
    this.ads = ads;
  }

  @Override
  public void run() {
    ads.delayPassed = true;
  }
}
