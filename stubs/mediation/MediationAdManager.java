package mediation;

import android.app.Activity;

import ads.AdCallback;

/**
 * Stand-in for the ad wrapper's mediation switch (ad networks are not rebuilt): AdMob (0) is the
 * configured provider, and native loads report no fill.
 */
public final class MediationAdManager {
  private static final MediationAdManager INSTANCE = new MediationAdManager();

  public final AdConfig adConfig = new AdConfig();

  public static MediationAdManager getInstance() {
    return INSTANCE;
  }

  public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
    callback.onAdFailed();
  }

  public static final class AdConfig {
    /** 0 AdMob, 1 AppLovin MAX. */
    public int mediationProvider = 0;
  }
}
