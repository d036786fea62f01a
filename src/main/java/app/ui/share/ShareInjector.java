/*
 * Runs the one-time injection step for the share activity once its context is available. Because
 * the injected flag flips to true before the callback runs, a repeated context callback does
 * nothing more. The generated component is cast to InjectionCallback, and the cast throws if it
 * does not implement it.
 */
package app.ui.share;

import android.content.Context;

import com.weltatra.videoeditor.screenrecorder.ui.component.share.Hilt_ShareActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.listeners.InjectionCallback;

public final class ShareInjector implements OnContextAvailableListener {

    public final Hilt_ShareActivity activity;

    public ShareInjector(Hilt_ShareActivity hilt_ShareActivity) {
        this.activity = hilt_ShareActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ShareActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            InjectionCallback callback = (InjectionCallback) hiltActivity.generatedComponent();
            ShareActivity shareActivity = (ShareActivity) hiltActivity;
            callback.onInjectionReady();
        }
    }
}
