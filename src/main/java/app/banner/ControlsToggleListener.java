package app.banner;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

import app.binding.PlayerControlsBinding2;
import app.overlay.util.ViewUtilsKt;

public final class ControlsToggleListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;
    public final PlayerControlsBinding2 binding;

    public ControlsToggleListener(PlayerControlsBinding2 playerControlsBinding2, VideoPlayerActivity videoPlayerActivity) {
        this.binding = playerControlsBinding2;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlsBinding2 binding = this.binding;
        VideoPlayerActivity activity = this.activity;
        // Read before toggling, so the hook runs only when the controls are about to be hidden.
        if (binding.linearHeader.getVisibility() == View.VISIBLE) {
            activity.onBeforeControlsToggle();
        }
        ViewUtilsKt.toggleVisibility(binding.linearHeader);
        ViewUtilsKt.toggleVisibility(binding.linearController);
        // Read again after toggleVisibility, so this reflects the new state.
        if (binding.linearHeader.getVisibility() == View.VISIBLE) {
            Player exoPlayer = activity.exoPlayer;
            // While playing, show pause and schedule the auto-hide; when paused, show resume and
            // leave the controls up.
            if (exoPlayer.isPlaying()) {
                ViewUtilsKt.show(binding.imgViewPause);
                ViewUtilsKt.hide(binding.imgViewResume);
                // Controls are hidden again after a delay while playing
                activity.handler.postDelayed(activity.hideControlsRunnable, 3000L);
            } else {
                ViewUtilsKt.hide(binding.imgViewPause);
                ViewUtilsKt.show(binding.imgViewResume);
            }
        } else {
            // With the controls hidden, both play buttons are hidden too.
            ViewUtilsKt.hide(binding.imgViewPause);
            ViewUtilsKt.hide(binding.imgViewResume);
            activity.onControlsHidden();
        }
    }
}
