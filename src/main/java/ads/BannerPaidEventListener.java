/*
 * Reports banner ad revenue to AdAnalytics and also serves as an applovin exoplayer listener
 * event; both methods cast the same two fields.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import f6.AdAnalytics;

public final class BannerPaidEventListener implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a {

    public final Object adView;

    public final Object listener;

    @Override
    public final void invoke(Object obj) {
        // In this role the listener field is the event source and the adView field must hold an
        // Exception.
        com.applovin.exoplayer2.a.a.x((com.applovin.exoplayer2.a.b_2.a) this.listener, (Exception) this.adView,
                (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BannerAdListener bannerAdListener = (BannerAdListener) this.listener;
        AdView view = (AdView) this.adView;
        adValue.getValueMicros();
        // Banner paid events use the constant 1 and the host's context rather than the view's.
        AdAnalytics.logPaidImpression(bannerAdListener.host.context, adValue, view.getAdUnitId(),
                view.getResponseInfo().getMediationAdapterClassName(), 1);
    }

    public BannerPaidEventListener(Object bannerAdListener, Object adView2) {
        this.listener = bannerAdListener;
        this.adView = adView2;
    }
}
