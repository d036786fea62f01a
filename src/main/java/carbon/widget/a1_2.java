/*
 * Bundles four unrelated callback interfaces into one class with no state. Each method forwards
 * straight to a static helper belonging to the library that declares the interface. Because there
 * are no fields, the four constants behave identically, and their names only mark the role each is
 * handed out for.
 */
package carbon.widget;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.Map;

public final class a1_2 implements com.applovin.exoplayer2.e.l_2, Bundleable.Creator, Id3Decoder.FramePredicate, MultiViewUpdateListener.a {
    public static final a1_2 EXTRACTORS = new a1_2();
    public static final a1_2 FRAME_PREDICATE = new a1_2();
    public static final a1_2 BUNDLE_CREATOR = new a1_2();
    public static final a1_2 UPDATE_LISTENER = new a1_2();

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance, the URI and the map on to the helper.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // com.google.android.material.internal.MultiViewUpdateListener.a
    public final void b(ValueAnimator valueAnimator, View view) {
        MultiViewUpdateListener.d(valueAnimator, view);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.e.d_2.i();
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // The ID3 major version and the four frame-id values go unchanged to the decoder's static
        // test.
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Rebuilding a media item from a Bundle is left entirely to MediaItem.
        return MediaItem.a(bundle);
    }
}
