/*
 * As a no-argument callback, requests Constants.AUDIO_PERMISSIONS from the activity, tagged with
 * its requestCode so the permission result can be matched.
 */
package app.audio

import adapter.Constants
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity
import androidx.core.app.ActivityCompat

class RequestPermissionsLambda(val activity: AudioSettingActivity) : Function0<Unit> {
    override fun invoke() {
        ActivityCompat.requestPermissions(
            activity,
            Constants.AUDIO_PERMISSIONS,
            activity.requestCode
        )
    }

}
