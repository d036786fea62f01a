/*
 * Reuses three Object fields across three interfaces: an AdMob paid-event listener for native ads,
 * a SQLiteEventStore database function and an applovin listener event. Each method casts the
 * fields to its own types and hands them to AdAnalytics or a static helper. The constructor
 * arguments must therefore match the one role the instance is used for.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import f6.AdAnalytics;

public final class NativeAdPaidEventListener implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a, SQLiteEventStore.a {

    public final Object adUnitId;

    public final Object context;

    public final Object nativeAd;

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Context context2 = (Context) this.context;
        String str = (String) this.adUnitId;
        NativeAd nativeAd2 = (NativeAd) this.nativeAd;
        adValue.getValueMicros();
        // Unlike the banner and app-open listeners, this takes the ad unit id from the constructor
        // rather than from the ad; the constant here is 3.
        AdAnalytics.logPaidImpression(context2, adValue, str,
                nativeAd2.getResponseInfo().getMediationAdapterClassName(), 3);
    }

    public NativeAdPaidEventListener(Object obj, Object obj2, Object obj3) {
        this.context = obj;
        this.adUnitId = obj2;
        this.nativeAd = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        // Called with the open database; context must hold the store, and the other two fields
        // must hold Strings.
        return SQLiteEventStore.b0((SQLiteEventStore) this.context, (String) this.adUnitId, (String) this.nativeAd, (SQLiteDatabase) obj);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a.l((com.applovin.exoplayer2.a.b_2.a) this.context,
                (com.applovin.exoplayer2.v_2) this.adUnitId, (com.applovin.exoplayer2.c.h_2) this.nativeAd,
                (com.applovin.exoplayer2.a.b_2) obj);
    }
}
