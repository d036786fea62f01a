package ads;

import admodel.LoadedAd;

/**
 * Stand-in for the ad wrapper library's ad callback (ad networks are not rebuilt here): the hooks
 * the app overrides. The stand-in loaders report no fill through onAdFailedToLoad/onAdFailed, and
 * an ad that is not shown goes straight to onNextAction.
 */
public class AdCallback {
  public void onNextAction() {
  }

  public void onAdLoaded() {
  }

  public void onAdLoaded(LoadedAd ad) {
  }

  public void onAdReady() {
  }

  public void onAdFailedToLoad() {
  }

  public void onAdFailed() {
  }

  public void onFinished() {
  }
}
