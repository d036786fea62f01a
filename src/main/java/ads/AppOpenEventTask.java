/*
 * Pairs two Object fields with an int selector so one class can serve as an AdMob paid-event
 * listener, a synchronization critical section and an analytics listener event. onPaidEvent logs a
 * paid app-open impression, and execute hands both fields to a static Uploader helper. invoke
 * forwards the fields with the listener to one of two DefaultAnalyticsCollector helpers, chosen by
 * type. Each method casts the fields itself, so the caller must supply objects matching the
 * interface it will use.
 */
package ads;

import com.ads.control.admob.AppOpenManager.b;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import f6.AdAnalytics;

public final class AppOpenEventTask implements OnPaidEventListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {

    /**
     * Only invoke reads this; onPaidEvent and execute ignore it.
     */
    public final int type;

    public final Object animator;

    public final Object appOpenAd;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        b callback = (b) this.animator;
        AppOpenAd ad = (AppOpenAd) this.appOpenAd;
        // Logs with the constant 5, as AppOpenAdPaidEventListener does for the same ad type.
        AdAnalytics.logPaidImpression(callback.this$0.h.getApplicationContext(), adValue, ad.getAdUnitId(),
                ad.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    public AppOpenEventTask(Object obj, Object obj2, int var) {
        this.type = var;
        this.animator = obj;
        this.appOpenAd = obj2;
    }

    @Override
    public final Object execute() {
        return Uploader.d((Uploader) this.animator, (TransportContext) this.appOpenAd);
    }

    @Override
    public final void invoke(Object obj) {
        // Only 2 selects m0, which needs a String in appOpenAd; every other value, including 0 or
        // a negative, selects s, which needs a List.
        switch (this.type) {
            case 2:
                DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) this.animator, (String) this.appOpenAd, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.animator, (List) this.appOpenAd, (AnalyticsListener) obj);
                return;
        }
    }
}
