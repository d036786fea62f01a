/*
 * Swaps a shimmer placeholder for a banner container as the banner ad loads. On success the
 * placeholder is stopped and hidden and the banner is shown. On failure the error is logged and
 * both views are hidden. Clicks are reported to analytics using the controller's context, and
 * every other banner event is ignored.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

import analytics.AdAnalytics;

import java.util.Objects;

public final class BannerListener implements MaxAdViewAdListener {
    public final AdController controller;
    public final ShimmerFrameLayout loadingView;
    public final FrameLayout bannerView;

    @Override
    public final void onAdClicked(MaxAd ad) {
        // The ad unit id is taken from the clicked ad, so one listener can report clicks for
        // whichever unit it is attached to.
        AdAnalytics.logAdClick(controller.context, ad.getAdUnitId());
        Objects.requireNonNull(controller);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("AppLovin", "onAdLoadFailed: banner " + error.getMessage() + "   code:" + error.getCode());
        loadingView.d();
        // 8 is View.GONE, so a failed banner leaves no empty space in the layout instead of a
        // blank slot.
        bannerView.setVisibility(8);
        loadingView.setVisibility(8);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        loadingView.d();
        loadingView.setVisibility(8);
        // 0 is View.VISIBLE; the placeholder is hidden first so the two views never show together.
        bannerView.setVisibility(0);
    }

    /**
     * loadingView and bannerView are used without null checks in both load callbacks, so they must
     * be non-null.
     */
    public BannerListener(AdController controller, ShimmerFrameLayout loadingView, FrameLayout bannerView) {
        this.controller = controller;
        this.loadingView = loadingView;
        this.bannerView = bannerView;
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {}
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override
    public final void onAdDisplayed(MaxAd ad) {}
    @Override
    public final void onAdExpanded(MaxAd ad) {}
    @Override
    public final void onAdHidden(MaxAd ad) {}
}
