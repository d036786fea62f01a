/*
 * Groups three unrelated callbacks behind shared kind-tagged instances. As a RetryStrategy, it
 * turns a response carrying a redirect URL into a new request for that URL. As a
 * Bundleable.Creator, it rebuilds DefaultTrackSelector.Parameters or a VideoSize, and as a
 * Crashlytics JSON transform it parses a reader. Only fromBundle reads kind, so shouldRetry and a
 * behave the same on all four constants.
 */
package carbon.widget;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.net.URL;

/**
 * 重定向重试策略
 */
public final class RedirectRetryStrategy implements RetryStrategy, Bundleable.Creator, CrashlyticsReportJsonTransform.a {

    public static final RedirectRetryStrategy redirectStrategy = new RedirectRetryStrategy(1);
    public static final RedirectRetryStrategy parametersFactory = new RedirectRetryStrategy(2);
    public static final RedirectRetryStrategy videoSizeFactory = new RedirectRetryStrategy(3);
    public static final RedirectRetryStrategy jsonFactory = new RedirectRetryStrategy(4);
    public final int kind;

    public RedirectRetryStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object shouldRetry(Object previous, Object response) {
        // Both arguments are cast to the q9.a types; anything else throws ClassCastException.
        q9.a.a_2 request = (q9.a.a_2) previous;
        q9.a.b_2 httpResponse = (q9.a.b_2) response;
        URL finalUrl;
        // When the response's b is null, null is returned, which for a RetryStrategy means no
        // further attempt.
        if ((finalUrl = httpResponse.b) != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", finalUrl);
            // The next request takes the redirect URL from the response and keeps the previous
            // request's b and c unchanged.
            return new q9.a.a_2(httpResponse.b, request.b, request.c);
        } else {
            return null;
        }
    }

    @Override
    public final Object a(JsonReader json) {
        // Ignores kind: every instance delegates parsing to CrashlyticsReportJsonTransform.c.
        return CrashlyticsReportJsonTransform.c(json);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 2 rebuilds DefaultTrackSelector.Parameters. Every other kind, including 1 and 4 of
        // the constants, rebuilds a VideoSize.
        switch (kind) {
            case 2:
                return DefaultTrackSelector.Parameters.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }
}
