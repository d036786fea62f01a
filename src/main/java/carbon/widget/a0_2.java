/*
 * One click listener serves three kinds of target. The type fixed at construction decides whether
 * the click goes to a FloatingActionButton, toggles playback in a CompressVideoActivity, or
 * toggles a SettingFragment popup.
 */
package carbon.widget;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

/** Click listener whose action is chosen by its type. */
public final class a0_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must be of the class its type selects, or onClick throws a ClassCastException.
     */
    public a0_2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((FloatingActionButton) this.target).N.c();
                return;
            case 1:
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.target;
                int index = CompressVideoActivity.ZERO_INDEX;
                Player player = compressVideoActivity.exoPlayer;
                // Playback toggles on the player's current state: a playing player is paused, and
                // any other state starts playback.
                if (player.isPlaying()) {
                    compressVideoActivity.pausePlayback();
                    return;
                } else {
                    compressVideoActivity.startPlayback();
                    return;
                }
            // Every type other than 0 and 1, including negative values, treats the target as a
            // SettingFragment.
            default:
                SettingFragment settingFragment = (SettingFragment) this.target;
                int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
                settingFragment.togglePopup();
                return;
        }
    }
}
