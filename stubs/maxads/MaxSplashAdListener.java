package maxads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.AdCallback;

/**
 * Stand-in for the ad wrapper's MAX splash listener: a failed load, a failed show or a closed ad
 * lets the splash go on once.
 */
public final class MaxSplashAdListener implements MaxAdListener {
  private final MaxAds ads;
  private final AdCallback next;

  public MaxSplashAdListener(MaxAds ads, Activity activity, AdCallback next) {
    this.ads = ads;
    this.next = next;
  }

  private void goOn() {
    if (ads.timeoutHandler != null) {
      ads.timeoutHandler.removeCallbacks(ads.timeoutRunnable);
    }
    if (ads.showLoadingSplash) {
      ads.showLoadingSplash = false;
      next.onNextAction();
    }
  }

  @Override
  public void onAdLoaded(MaxAd ad) {
  }

  @Override
  public void onAdDisplayed(MaxAd ad) {
  }

  @Override
  public void onAdHidden(MaxAd ad) {
    goOn();
  }

  @Override
  public void onAdClicked(MaxAd ad) {
  }

  @Override
  public void onAdLoadFailed(String adUnitId, MaxError error) {
    goOn();
  }

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    goOn();
  }
}
