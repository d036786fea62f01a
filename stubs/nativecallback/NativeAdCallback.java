package nativecallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad wrapper's native-ad callback. */
public class NativeAdCallback {
  public void onAdLoaded(NativeAd ad) {
  }

  public void onAdFailed(LoadAdError error) {
  }
}
