package ads;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the ad wrapper's AdMob splash interstitial (ad networks are not rebuilt): the
 * flags and timers the splash screen sets, and a load that reports no fill.
 */
public final class AdmobAds {
  private static final AdmobAds INSTANCE = new AdmobAds();

  public boolean timeoutReached;
  public boolean delayPassed;
  public boolean showLoadingSplash;
  public Handler timeoutHandler;
  public Runnable timeoutRunnable;

  public static AdmobAds getInstance() {
    return INSTANCE;
  }

  public void loadInterstitialAd(Activity activity, String adUnitId, AdCallback callback) {
    callback.onAdFailedToLoad();
  }
}
