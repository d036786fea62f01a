/*
 * Implements several unrelated callback interfaces in one class. The shared instances differ only
 * in c, and c is read only in fromBundle. Every other method ignores c and delegates: the
 * extractor factories, a Facebook-side feature callback, a debug surface view, and passing
 * Firebase registrar components through. Each instance can therefore be handed to whichever of
 * these interfaces needs it.
 */
package carbon.widget;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;

import app.facebook.AppInfo;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import debug.DebugViews;
import extractor.ExtractorUtil;

import java.util.List;
import java.util.Map;

public final class g0_2 implements com.applovin.exoplayer2.e.l_2, com.facebook.internal.r_2.a, Bundleable.Creator, ExtractorsFactory, DebugViewProvider, ComponentRegistrarProcessor {
    /**
     * Only the value 3, held by f, changes behaviour: fromBundle treats 3 on its own and all other
     * values alike.
     */
    public static final g0_2 h = new g0_2(5);
    public static final g0_2 g = new g0_2(4);
    public static final g0_2 d = new g0_2(1);
    public static final g0_2 j = new g0_2(7);
    public static final g0_2 i = new g0_2(6);
    public static final g0_2 f = new g0_2(3);
    public static final g0_2 e = new g0_2(2);
    public final int c;

    public g0_2(int type) {
        this.c = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands itself, together with the uri and map, to the helper b0_2.a.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.i.c_2.b();
    }

    @Override
    public final void c(boolean enabled) {
        AppInfo ignored = AppInfo.INSTANCE;
        if (enabled) {
            AppInfo.secondaryFeatureEnabled = true;
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's components unchanged, with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public final Extractor[] createExtractors() {
        return MatroskaExtractor.a();
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViews.createSurfaceView(width, height);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory along with the uri and header map to ExtractorUtil.
        return ExtractorUtil.createExtractors(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Example: f (c == 3) restores an ExoPlaybackException, while h, g, d, j, i and e all
        // restore a ThumbRating.
        switch (this.c) {
            case 3:
                return ExoPlaybackException.a(bundle);
            default:
                return ThumbRating.b(bundle);
        }
    }
}
