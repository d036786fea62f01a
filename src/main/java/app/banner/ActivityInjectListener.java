/*
 * Runs dependency injection for the video player activity when its context first becomes
 * available, by casting the activity's generated component to ComponentInjector and calling
 * inject.
 */
package app.banner;

import android.content.Context;

import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.Hilt_VideoPlayerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_VideoPlayerActivity activity;

    public ActivityInjectListener(Hilt_VideoPlayerActivity hiltVideoPlayerActivity) {
        this.activity = hiltVideoPlayerActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag turns later context callbacks into no-ops, so inject runs at most once
        // per activity instance.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ComponentInjector injector = (ComponentInjector) this.activity.generatedComponent();
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.activity;
            injector.inject();
        }
    }
}
