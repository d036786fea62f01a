/*
 * Stateless callback object that implements several unrelated single-method interfaces, each
 * method forwarding to one static helper. These come from ExoPlayer, from classes under
 * com.applovin.exoplayer2 and from an array-creator interface. There are seven shared instances
 * that differ only in the tag c, and only newArray reads that tag; every other method behaves the
 * same on any instance.
 */
package carbon.widget;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;

import java.util.Map;

import arrays.ArrayCreator;
import extractor.ExtractorUtil;

public final class d0_2 implements ArrayCreator, com.applovin.exoplayer2.e.l_2, g_2.a, ExtractorsFactory,
        TrackSelector.InvalidationListener, Consumer {
    /**
     * Instance d (tag 0) makes f0_2.b_2 arrays; the other six instances all make
     * NavigationView.c_2 arrays.
     */
    public static final d0_2 d = new d0_2(0);
    public static final d0_2 e = new d0_2(1);
    public static final d0_2 f = new d0_2(2);
    public static final d0_2 g_3 = new d0_2(3);
    public static final d0_2 h = new d0_2(4);
    public static final d0_2 i = new d0_2(5);
    public static final d0_2 j = new d0_2(6);
    public final int c;

    @Override
    public final Object newArray(int i) {
        // Tag 0 yields an f0_2.b_2 array and any other tag a NavigationView.c_2 array, each of
        // length i with every slot null.
        switch (c) {
            case 0:
                {
                    int popupConstant = f0_2.g;
                    return new f0_2.b_2[i];
                }
            default:
                {
                    int navigationConstant = NavigationView.e0;
                    return new NavigationView.c_2[i];
                }
        }
    }

    public d0_2(int kind) {
        c = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this object to the helper along with the Uri and map.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object o) {
        SampleQueue.a((SampleQueue.b_2) o);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.g.g.g();
    }

    @Override
    public final Extractor[] createExtractors() {
        // The no-argument form delegates to ExtractorUtil.createEmpty, while the Uri form below
        // passes this factory to ExtractorUtil.createExtractors.
        return ExtractorUtil.createEmpty();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorUtil.createExtractors(this, uri, map);
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return a_2.b(bundle);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        // The invalidation carries no details; it only triggers the static DownloadHelper.d().
        DownloadHelper.d();
    }
}
