package maxads;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Stand-in for the ad wrapper's AppLovin MAX splash interstitial (ad networks are not rebuilt):
 * the flags and timers the splash screen sets, and the MAX interstitial it listens to.
 */
public final class MaxAds {
  private static final MaxAds INSTANCE = new MaxAds();

  public boolean timeoutReached;
  public boolean delayPassed;
  public boolean showLoadingSplash;
  public Handler timeoutHandler;
  public Runnable timeoutRunnable;
  public MaxInterstitialAd splashInterstitial;

  public static MaxAds getInstance() {
    return INSTANCE;
  }

  public MaxInterstitialAd getInterstitialAd(Activity activity, String adUnitId) {
    return new MaxInterstitialAd(adUnitId, activity);
  }
}
