/*
 * Relays events for an app-open ad to the AppOpenMax that owns it, setting its click and showing
 * flags. After the ad is hidden or fails to display, it requests the next ad and ends the ad flow.
 */
package app.ads;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Objects;

public final class AppOpenListener implements MaxAdListener {
    public final AppOpenMax appOpenAd;

    @Override
    public final void onAdClicked(MaxAd ad) {
        appOpenAd.adClicked = true;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A replacement ad is requested before the flow ends, the same order used in onAdHidden.
        appOpenAd.ad.loadAd();
        appOpenAd.onAdFlowEnded();
        Objects.requireNonNull(appOpenAd);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        appOpenAd.showingAd = true;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        appOpenAd.ad.loadAd();
        appOpenAd.onAdFlowEnded();
        appOpenAd.showingAd = false;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // A load failure ends the flow without starting another load, unlike the display-failure
        // and hide paths.
        appOpenAd.onAdFlowEnded();
        Objects.requireNonNull(appOpenAd);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        Objects.requireNonNull(appOpenAd);
    }

    public AppOpenListener(AppOpenMax appOpenAd) {
        this.appOpenAd = appOpenAd;
    }
}
