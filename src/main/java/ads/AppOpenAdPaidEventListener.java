/*
 * Serves four callback interfaces with one class, and each method casts the same two Object fields
 * to the types its callback needs. As an AdMob OnPaidEventListener it logs a paid app-open
 * impression. For the other three interfaces it forwards both fields and its argument to a static
 * helper. Only a method matching the objects given at construction can run; any other throws
 * ClassCastException.
 */
package ads;

import com.ads.control.admob.AppOpenManager.b;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import f6.AdAnalytics;

public final class AppOpenAdPaidEventListener implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a,
        SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent {

    public final Object appOpenAd;

    public final Object animator;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // For paid events the first constructor argument must be an AppOpenManager.b and the
        // second an AppOpenAd.
        b callback = (b) this.animator;
        AppOpenAd ad = (AppOpenAd) this.appOpenAd;
        // The impression is reported with the application context reached through the callback,
        // the ad's unit id, its mediation adapter class name and the constant 5, which the
        // app-open paid listeners share.
        AdAnalytics.logPaidImpression(callback.this$0.h.getApplicationContext(), adValue, ad.getAdUnitId(),
                ad.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a.v((com.applovin.exoplayer2.a.b_2.a) this.animator,
                (com.applovin.exoplayer2.m.o_2) this.appOpenAd, (com.applovin.exoplayer2.a.b_2) obj);
    }

    /**
     * The first argument goes to animator and the second to appOpenAd, whatever their real types.
     */
    public AppOpenAdPaidEventListener(Object obj, Object obj2) {

        this.animator = obj;
        this.appOpenAd = obj2;
    }

    @Override
    public final Object execute() {
        return Uploader.b((Uploader) this.animator, (TransportContext) this.appOpenAd);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.animator, (Player) this.appOpenAd,
                (AnalyticsListener) obj, flagSet);
    }
}
