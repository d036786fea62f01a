/*
 * Performs one of three UI updates, chosen by type, on a player control, the compress screen or
 * the video player screen. The compress branch records the playback position in the view model
 * state, then asks the activity to schedule the next progress update. The player branch hides
 * overlay controls while playback runs. It touches views and calls LiveData.setValue, so it must
 * run on the main thread.
 */
package ads;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressState;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

import app.binding.PlayerControlsBinding2;
import app.overlay.util.ViewUtilsKt;

/**
 * type fixes target's class: 1 is PlayerControlView, 3 is CompressVideoActivity, and anything else
 * is VideoPlayerActivity. A mismatch throws ClassCastException.
 */
public final class UiActionRunnable implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                ((PlayerControlView) this.target).hide();
                return;
            case 3:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.target;
                CompressVideoViewModel viewModel = compressVideoActivity.getViewModel();
                Player player = compressVideoActivity.exoPlayer;
                // Round the position down to a multiple of 100 ms.
                long position = player.getCurrentPosition() / 100L * 100L;
                androidx.lifecycle.MutableLiveData<CompressState> compressState = viewModel.state;
                Float positionValue = (float) position;
                // setValue throws when called off the main thread. The new state carries 6, an
                // empty string and the position as a Float.
                compressState.setValue(new CompressState(6, "", positionValue, null, null));
                // The next progress update is requested only after the current position has been
                // published.
                compressVideoActivity.scheduleProgressUpdate();
                return;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                PlayerControlsBinding2 binding = videoPlayerActivity.getBinding();
                Player player2 = videoPlayerActivity.player;
                // Controls are hidden only while playing. If the player is paused, nothing is
                // hidden and cancelHideControls is not called.
                if (player2.isPlaying()) {
                    LinearLayout linearLayout = binding.leftContainer;
                    ViewUtilsKt.hide(linearLayout);
                    LinearLayout linearLayout2 = binding.rightContainer;
                    ViewUtilsKt.hide(linearLayout2);
                    ImageView imageView = binding.rewindButton;
                    ViewUtilsKt.hide(imageView);
                    // Only the left container, right container and rewind button are hidden; other
                    // views in the binding stay as they are.
                    videoPlayerActivity.cancelHideControls();
                }
                return;
        }
    }

    public UiActionRunnable(Object obj, int var) {
        this.type = var;
        this.target = obj;
    }
}
