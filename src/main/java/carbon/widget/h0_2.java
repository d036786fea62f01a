/*
 * Stateless class implementing several callback interfaces. Each method delegates to one call: the
 * applovin extractor list, MP3 extractors, a listener event that calls b(), a text-length counter,
 * and restoring a Timeline.Period from a Bundle.
 */
package carbon.widget;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;

import com.applovin.exoplayer2.an;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.material.textfield.TextInputLayout;
import extractor.ExtractorUtil;

import java.util.Map;

public final class h0_2 implements com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p_2.a, Bundleable.Creator, ExtractorsFactory, TextInputLayout.LengthCounter {
    /**
     * There are no fields, so all six instances behave identically and it does not matter which
     * one is passed.
     */
    public static final h0_2 g = new h0_2();
    public static final h0_2 f = new h0_2();
    public static final h0_2 c = new h0_2();
    public static final h0_2 h = new h0_2();
    public static final h0_2 e = new h0_2();
    public static final h0_2 d = new h0_2();

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    /**
     * The listener must be an an.b_2, otherwise the cast throws; the event is just a call to b().
     */
    @Override
    public final void invoke(Object listener) {
        ((an.b_2) listener).b();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.i.w_2.b();
    }

    /**
     * The counted length comes from TextInputLayout.a, not from editable.length().
     */
    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory with the uri and header map to ExtractorUtil.
        return ExtractorUtil.createExtractors(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return Timeline.Period.a(bundle);
    }
}
