/*
 * Drives a banner slot through AdMob load and click events. A shimmer placeholder stays up until
 * the AdView loads or fails; then either the container is shown or both views are hidden. On load
 * it registers a BannerPaidEventListener to log revenue. Each event is passed on to an optional
 * AdCallback, and BannerHost supplies the click setting and the analytics context.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import f6.AdAnalytics;
import g6.AdCallback;

public final class BannerAdListener extends AdListener {

    public final String adUnitId;

    public final AdView adView;

    public final AdCallback callback;

    public final FrameLayout adContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public final BannerHost host;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // When the host sets disableAppOpenOnClick, a click also sets n to true on the
        // AppOpenManager instance returned by g().
        if (this.host.disableAppOpenOnClick) {
            AppOpenManager.g().n = true;
        }
        AdAnalytics.logClick(this.host.context, this.adUnitId);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // On failure the whole slot collapses: the container and the shimmer both become GONE.
        shimmerLayout.d();
        adContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded() {
        String mediationAdapterClassName = this.adView.getResponseInfo().getMediationAdapterClassName();
        shimmerLayout.d();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // This listener is passed first and the AdView second, matching BannerPaidEventListener's
        // constructor order.
        adView.setOnPaidEventListener(new BannerPaidEventListener(this, adView));
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    public BannerAdListener(BannerHost host, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, AdCallback callback, AdView adView) {
        this.host = host;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.callback = callback;
        this.adView = adView;
        // The unit id is read once here, so click logging later uses the id the view had at
        // construction.
        this.adUnitId = adView.getAdUnitId();
    }
}
