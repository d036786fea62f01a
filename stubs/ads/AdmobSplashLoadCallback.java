package ads;

import android.app.Activity;

/**
 * Stand-in for the ad wrapper's splash-interstitial load callback: when the load fails, the
 * timeout is dropped and the splash goes on.
 */
public final class AdmobSplashLoadCallback extends AdCallback {
  private final AdmobAds ads;
  private final AdCallback next;

  public AdmobSplashLoadCallback(AdmobAds ads, Activity activity, AdCallback next) {
    this.ads = ads;
    this.next = next;
  }

  @Override
  public void onAdFailedToLoad() {
    if (ads.timeoutHandler != null) {
      ads.timeoutHandler.removeCallbacks(ads.timeoutRunnable);
    }
    if (ads.showLoadingSplash) {
      ads.showLoadingSplash = false;
      next.onNextAction();
    }
  }
}
