package app.overlay.floating;

import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

/**
 * The player screen's back button: leaves the player the way the system back key does.
 */
public final class PlaybackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public PlaybackClickListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitPlayer();
    }
}
