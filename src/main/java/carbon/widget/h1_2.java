/*
 * Multi-interface callback like g0_2, with seven instances keyed by c from 0 to 6. c matters only
 * in fromBundle. matchesItemType accepts item type 0 only, c(boolean) can switch
 * AppInfo.primaryFeatureEnabled on, and the extractor methods delegate to FLV and applovin
 * factories.
 */
package carbon.widget;

import android.net.Uri;
import android.os.Bundle;

import adapter.ItemTypeFilter;
import app.facebook.AppInfo;
import com.applovin.exoplayer2.e.i.ac_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import extractor.ExtractorUtil;

import java.util.Map;

public final class h1_2 implements ItemTypeFilter.Matcher, com.applovin.exoplayer2.e.l_2, com.facebook.internal.r_2.a, Bundleable.Creator, ExtractorsFactory {
    /**
     * Mapping used by fromBundle: g (3) restores DeviceInfo, h (4) restores AudioAttributes, and
     * d, e, f, i and j restore an AdGroup.
     */
    public static final h1_2 i = new h1_2(5);
    public static final h1_2 h = new h1_2(4);
    public static final h1_2 e = new h1_2(1);
    public static final h1_2 j = new h1_2(6);
    public static final h1_2 g = new h1_2(3);
    public static final h1_2 f = new h1_2(2);
    public static final h1_2 d = new h1_2(0);
    public final int c;

    public h1_2(int type) {
        this.c = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final void c(boolean enabled) {
        AppInfo ignored = AppInfo.INSTANCE;
        if (enabled) {
            AppInfo.primaryFeatureEnabled = true;
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return ac_2.e();
    }

    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorUtil.createExtractors(this, uri, map);
    }

    @Override
    public final boolean matchesItemType(int i) {
        int ignored = NavigationView.e0;
        return i == 0;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.c) {
            case 3:
                return DeviceInfo.a(bundle);
            case 4:
                return AudioAttributes.a(bundle);
            default:
                return AdPlaybackState.AdGroup.a(bundle);
        }
    }
}
