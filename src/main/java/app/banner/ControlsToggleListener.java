/*
 * Click handler that flips the player controls' left and right containers between shown and
 * hidden. It then picks which extra buttons appear from the new visibility and from whether the
 * player is playing.
 */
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
        // Read before toggling, so the pending auto-hide is cancelled only when the controls are
        // about to be hidden.
        if (binding.leftContainer.getVisibility() == View.VISIBLE) {
            activity.cancelHideControls();
        }
        // Each container is toggled on its own, so both follow the same state only when they start
        // with the same visibility.
        ViewUtilsKt.toggleVisibility(binding.leftContainer);
        ViewUtilsKt.toggleVisibility(binding.rightContainer);
        // Checked after the toggle, so visible here means the controls were just shown.
        if (binding.leftContainer.getVisibility() == View.VISIBLE) {
            // The activity's player field is used without a null check, so it must be assigned
            // before the controls can be clicked.
            Player exoPlayer = activity.player;
            // While playing, rewind is shown and fullscreen hidden; when paused, the reverse
            // holds.
            if (exoPlayer.isPlaying()) {
                ViewUtilsKt.show(binding.rewindButton);
                ViewUtilsKt.hide(binding.fullscreenButton);
                // Controls are hidden again after a delay while playing
                activity.getHandler().postDelayed(activity.getHideControlsRunnable(), 3000L);
            } else {
                ViewUtilsKt.hide(binding.rewindButton);
                ViewUtilsKt.show(binding.fullscreenButton);
            }
        } else {
            // The controls were just hidden, so both extra buttons go too and any pending
            // auto-hide is cancelled.
            ViewUtilsKt.hide(binding.rewindButton);
            ViewUtilsKt.hide(binding.fullscreenButton);
            activity.cancelHideControls();
        }
    }
}
