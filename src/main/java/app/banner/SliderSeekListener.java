/*
 * Slider listener that turns user drags on the playback slider into player seeks and updates the
 * current-time label to match.
 */
package app.banner;

import android.util.Log;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity;

import app.binding.PlayerControlsBinding2;
import app.util.DateUtils;

public final class SliderSeekListener implements Slider.OnChangeListener {
    public final VideoPlayerActivity activity;
    public final PlayerControlsBinding2 binding;

    public SliderSeekListener(VideoPlayerActivity videoPlayerActivity, PlayerControlsBinding2 playerControlsBinding2) {
        this.activity = videoPlayerActivity;
        this.binding = playerControlsBinding2;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Changes with fromUser false are ignored, so setting the slider from code never triggers
        // a seek.
        if (fromUser) {
            Log.i(this.activity.getLogTag() + " on change value", String.valueOf(value));
            Player exoPlayer = this.activity.player;
            // The float is truncated and the same long feeds both the seek and the label, e.g.
            // 1523.7 becomes 1523.
            long position = (long) value;
            exoPlayer.seekTo(position);
            TextView textView = this.binding.currentTimeText;
            textView.setText(DateUtils.formatHmsSeconds(position));
        }
    }
}
