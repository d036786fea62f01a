/*
 * Registered as a context-available listener, it runs injection for a Hilt_AudioSettingActivity
 * once that activity's context exists.
 */
package app.audio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.Hilt_AudioSettingActivity;

public final class AudioSettingInjector implements OnContextAvailableListener {
    public final Hilt_AudioSettingActivity activity;

    public AudioSettingInjector(Hilt_AudioSettingActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AudioSettingActivity hiltActivity = this.activity;
        // The flag is set before inject() is called and is kept on the activity, so a repeat
        // callback skips injection.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((Injectable) hiltActivity.generatedComponent()).inject();
        }
    }
}
