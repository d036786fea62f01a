/*
 * A field-less object implementing six callback interfaces, each method delegating to one library
 * hook. c submits m8.a.c to l8.t_2.e() when given true. a parses Crashlytics report JSON, and b
 * wraps a ViewGroup in q5.d_2. The two fromBundle methods rebuild a g_2 and a SelectionOverride,
 * and invoke forwards an analytics listener with its flags. The six constants behave identically.
 */
package carbon.widget;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ac_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class SdkInitializerFactory implements g_2.a, com.facebook.internal.r_2.a, ListenerSet.IterationFinishedEvent, Bundleable.Creator, CrashlyticsReportJsonTransform.a, w5.n_2 {

    public static final SdkInitializerFactory ENABLED_LISTENER = new SdkInitializerFactory();
    public static final SdkInitializerFactory DEFAULT_CREATOR = new SdkInitializerFactory();
    public static final SdkInitializerFactory TRACK_CREATOR = new SdkInitializerFactory();
    public static final SdkInitializerFactory FLAG_CREATOR = new SdkInitializerFactory();
    public static final SdkInitializerFactory GROUP_CREATOR = new SdkInitializerFactory();
    public static final SdkInitializerFactory OVERRIDE_CREATOR = new SdkInitializerFactory();

    public SdkInitializerFactory() {
    }

    @Override
    public void c(boolean z) {
        // false does nothing; only true leads to the task being submitted.
        if (z) {
            m8.b_2 manager = m8.b_2.a;
            // When e9.a.b(m8.b_2.class) returns true, the work is skipped entirely.
            if (!e9.a.b(m8.b_2.class)) {
                try {
                    try {
                        l8.t_2 sdk = l8.t_2.a_5;
                        l8.t_2.e().execute(m8.a.c);
                    } catch (Exception unused) {
                        l8.t_2 sdk = l8.t_2.a_5;
                        l8.t_2 sdkInstance = l8.t_2.a_5;
                    }
                } catch (Throwable th) {
                    e9.a.a(th, m8.b_2.class);
                }
            }
        }
    }

    @Override
    public Object a(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.a(jsonReader);
    }

    @Override
    public q5.c_2 b(ViewGroup viewGroup) {
        // Builds a new q5.d_2 on every call; nothing is cached.
        return new q5.d_2(viewGroup);
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return ac_2.b(bundle);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return DefaultTrackSelector.SelectionOverride.a(bundle);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // obj must be an AnalyticsListener, or the cast throws.
        DefaultAnalyticsCollector.i0((AnalyticsListener) obj, flagSet);
    }
}
