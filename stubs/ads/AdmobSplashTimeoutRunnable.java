package ads;

import android.app.Activity;

/** Stand-in for the ad wrapper's splash timeout: if the splash still waits for an ad, it goes on. */
public final class AdmobSplashTimeoutRunnable implements Runnable {
  private final AdmobAds ads;
  private final AdCallback next;

  public AdmobSplashTimeoutRunnable(AdmobAds ads, Activity activity, AdCallback next) {
    this.ads = ads;
    this.next = next;
  }

  @Override
  public void run() {
    ads.timeoutReached = true;
    if (ads.showLoadingSplash) {
      ads.showLoadingSplash = false;
      next.onNextAction();
    }
  }
}
