package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import admodel.AdInstance;
import admodel.LoadedAd;
import nativecallback.NativeAdCallback;

/**
 * Stand-in for the ad wrapper library's loader (ad networks are not rebuilt here). Every load
 * reports no fill, an interstitial that never loaded is not shown and the caller's flow goes on,
 * and there is never an ad to show in a container.
 */
public final class AdManager {
  private static final AdManager INSTANCE = new AdManager();

  public static AdManager getInstance() {
    return INSTANCE;
  }

  public void loadBanner(Activity activity, String adUnitId) {
  }

  public void loadBanner(Activity activity, String adUnitId, AdCallback callback) {
    callback.onAdFailedToLoad();
    callback.onAdFailed();
  }

  public AdInstance loadInterstitial(Activity activity, String adUnitId) {
    return new AdInstance();
  }

  public void showInterstitial(Activity activity, AdInstance ad, AdCallback callback) {
    callback.onNextAction();
  }

  public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
    callback.onAdFailed();
  }

  public void loadNativeAd(Context context, String adUnitId, NativeAdCallback callback) {
    callback.onAdFailed(null);
  }

  public void showNativeAd(Activity activity, LoadedAd ad, FrameLayout container, ShimmerFrameLayout shimmer) {
  }

  public void bind(NativeAd ad, NativeAdView view) {
  }
}
