/*
 * Runs the one-time injection step for the compress activity when its context becomes available.
 * The injected flag is set before the component is fetched and its callback runs, so later context
 * callbacks on the same activity skip the work. The generated component must implement
 * InjectionCallback, or the cast throws.
 */
package app.ui.listeners;

import android.content.Context;

import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.Hilt_CompressVideoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CompressInjector implements OnContextAvailableListener {

    public final Hilt_CompressVideoActivity activity;

    public CompressInjector(Hilt_CompressVideoActivity hilt_CompressVideoActivity) {
        this.activity = hilt_CompressVideoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CompressVideoActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InjectionCallback callback = (InjectionCallback) hiltActivity.generatedComponent();
            CompressVideoActivity compressActivity = (CompressVideoActivity) hiltActivity;
            callback.onInjectionReady();
        }
    }
}
