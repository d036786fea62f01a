/*
 * Stateless adapter that implements several single-method interfaces by forwarding each to a
 * static helper: a Cursor mapper for SQLiteEventStore, two bundle restorers, a ValueAnimator
 * update hook and a five-int evaluator. The tag c matters only inside the two fromBundle methods,
 * where it picks between two helpers. The apply, b and evaluate methods ignore it.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.g_2;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.internal.MultiViewUpdateListener;

public final class d1_2 implements g_2.a, com.applovin.exoplayer2.g.e.g.a, SQLiteEventStore.a, Bundleable.Creator,
        MultiViewUpdateListener.a {
    /**
     * The seven shared instances carry tags 1 to 7; no instance has tag 0.
     */
    public static final d1_2 d = new d1_2(1);
    public static final d1_2 e = new d1_2(2);
    public static final d1_2 f = new d1_2(3);
    public static final d1_2 g = new d1_2(4);
    public static final d1_2 h = new d1_2(5);
    public static final d1_2 i = new d1_2(6);
    public static final d1_2 j = new d1_2(7);
    public final int c;

    public d1_2(int kind) {
        c = kind;
    }

    @Override
    public final Object apply(Object o) {
        return SQLiteEventStore.a0((Cursor) o);
    }

    @Override
    public final void b(ValueAnimator animator, View view) {
        MultiViewUpdateListener.d(animator, view);
    }

    @Override
    public final boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        return com.applovin.exoplayer2.e.f.d_2.f(i, i1, i2, i3, i4);
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Instance d (tag 1) restores through com.applovin.exoplayer2.b.d_2 and every other tag
        // through com.applovin.exoplayer2.o_2.
        switch (c) {
            case 1:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            default:
                return com.applovin.exoplayer2.o_2.b(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Instance h (tag 5) restores a MediaItem.LiveConfiguration and every other tag restores
        // TrackSelectionParameters. The instance used here must therefore carry the tag that
        // matches the bundle's contents.
        switch (c) {
            case 5:
                return MediaItem.LiveConfiguration.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }
}
