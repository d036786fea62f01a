/*
 * Packs two Object fields behind four interfaces: an AdMob paid-event listener, a synchronization
 * critical section, an analytics listener event and a track-info factory. onPaidEvent logs an
 * app-open paid impression through the manager kept in an AppOpenLoadCallback. The other methods
 * cast the same fields to Uploader, EventTime or DefaultTrackSelector types and pass them to
 * static helpers. Every method casts without checks, so an instance works only through the
 * interface whose types it was built with.
 */
package ads;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import f6.AdAnalytics;

public final class AppOpenLoadPaidEventListener implements OnPaidEventListener, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {

    public final Object holder;

    public final Object appOpenAd;

    @Override
    public void onPaidEvent(AdValue adValue) {
        // For paid events the holder must be an AppOpenLoadCallback whose appOpenManager is set,
        // since the context is fetched through it.
        AppOpenLoadCallback callback = (AppOpenLoadCallback) this.holder;
        AppOpenAd ad = (AppOpenAd) this.appOpenAd;
        AdAnalytics.logPaidImpression(callback.appOpenManager.h.getApplicationContext(), adValue, ad.getAdUnitId(),
                ad.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    public AppOpenLoadPaidEventListener(Object msg, Object ad) {

        this.holder = msg;
        this.appOpenAd = ad;
    }

    @Override
    public final Object execute() {
        // In this role appOpenAd must hold an Iterable, not an ad.
        return Uploader.g((Uploader) this.holder, (Iterable) this.appOpenAd);
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.holder, (TrackSelectionParameters) this.appOpenAd, (AnalyticsListener) obj);
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The factory arguments pass through unchanged after the two fields; holder must hold
        // selector Parameters and appOpenAd an int array.
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.holder, (int[]) this.appOpenAd, i, trackGroup, iArr);
    }
}
