/*
 * One class serving three media factory interfaces, with four shared instances kept as constants.
 * createExtractors returns fragmented MP4 extractors, and its Uri overload delegates to ba.b_2.a.
 * fromBundle_2 rebuilds a g_2 from a Bundle, and fromBundle rebuilds a Tracks.Group. kind is read
 * only by fromBundle_2; every other method behaves the same on all instances.
 */
package carbon.widget;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

/**
 * 容器工厂
 */
public final class MediaBundleFactory implements g_2.a, Bundleable.Creator, ExtractorsFactory {

    public static final MediaBundleFactory fragmentedMp4Factory = new MediaBundleFactory(2);
    public static final MediaBundleFactory trackBundleFactory = new MediaBundleFactory(3);
    public static final MediaBundleFactory trackSelectionFactory = new MediaBundleFactory(4);
    public static final MediaBundleFactory videoSizeFactory = new MediaBundleFactory(5);
    /**
     * Read only by fromBundle_2. The constants use 2 to 5, and only 2 is treated differently.
     */
    public final int kind;

    public MediaBundleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // This factory itself is passed along with the uri and header map, so the helper has the
        // object whose extractors it builds.
        return ba.b_2.a(this, uri, map);
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Kind 2 goes to ba_2.a.b. Every other kind, including 3, 4 and 5 of the constants, goes
        // to c_3.d.
        switch (kind) {
            case 2:
                return ba_2.a.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Ignores kind, so every instance rebuilds a Tracks.Group the same way.
        return Tracks.Group.a(bundle);
    }
}
