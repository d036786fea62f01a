/*
 * Provides shared instances that act as a feature callback, an ExtractorsFactory and a Bundleable
 * creator at once. The feature callback registers crash, error and ANR report handlers. Extractor
 * creation always yields AMR extractors. fromBundle is the only method that reads kind: 2 restores
 * a TrackGroup and every other value a Cue. The four static instances differ only in kind.
 */
package app.facebook;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;

import java.util.Map;

import app.anim.CrashReportHandler;
import app.anim.CrashShieldHandler;
import app.anim.TsAnimatorFactory;
import app.extractor.ExtractorUtil;

public final class MultiFactory implements com.facebook.internal.r_2.a, ExtractorsFactory, Bundleable.Creator
{

    public static final MultiFactory KIND_ZERO = new MultiFactory(0);
    public static final MultiFactory KIND_ONE = new MultiFactory(1);
    public static final MultiFactory KIND_TWO = new MultiFactory(2);
    public static final MultiFactory KIND_THREE = new MultiFactory(3);
    public final int kind;

    public MultiFactory(int variant)
    {
        this.kind = variant;
    }

    @Override
    public final void c(boolean enable)
    {
        AppInfo appInfo = AppInfo.INSTANCE;
        // Nothing is registered unless the flag is true and AppInfo reports that reporting is
        // enabled.
        if (!enable || !AppInfo.isReportingEnabled()) return;
        com.facebook.internal.r_2 featureManager = com.facebook.internal.r_2.a;
        com.facebook.internal.r_2.a(com.facebook.internal.r_2.b_2.CrashReport, CrashShieldHandler.INSTANCE_TWO);
        com.facebook.internal.r_2.a(com.facebook.internal.r_2.b_2.ErrorReport, CrashReportHandler.INSTANCE_TWO);
        com.facebook.internal.r_2.a(com.facebook.internal.r_2.b_2.AnrReport, TsAnimatorFactory.second);
    }

    @Override
    public final Extractor[] createExtractors() {
        return AmrExtractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The URI-aware overload delegates to ExtractorUtil with this factory, passing uri and map
        // through unchanged.
        return ExtractorUtil.createExtractors(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return TrackGroup.a(bundle);
            default:
                return Cue.a(bundle);
        }
    }

}
