package ads;

import android.app.Activity;

/** Stand-in for the ad wrapper's minimum splash delay: it only marks the delay as passed. */
public final class AdmobSplashDelayRunnable implements Runnable {
  private final AdmobAds ads;

  public AdmobSplashDelayRunnable(AdmobAds ads, Activity activity, AdCallback next) {
    this.ads = ads;
  }

  @Override
  public void run() {
    ads.delayPassed = true;
  }
}
