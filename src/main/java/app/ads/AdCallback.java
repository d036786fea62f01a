/*
 * No-op hooks for ad events that callers subclass, overriding only the events they need; any event
 * left unoverridden is silently ignored.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class AdCallback {
    public void onAdClicked() {}
    public void onAdHidden() {}
    public void onAdDisplayed() {}
    public void onAdLoadFailed(@Nullable MaxError error) {}
    public void onAdLoaded() {}
    public void onAdExpanded() {}
    public void onAdCollapsed() {}
    public void onNativeAdLoaded(MaxNativeAdView adView) {}
}
