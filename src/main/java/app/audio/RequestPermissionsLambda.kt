package app.audio

import adapter.Constants
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity
import compat.PermissionCompat

class RequestPermissionsLambda(val activity: AudioSettingActivity) : Function0<Unit> {
    override fun invoke() {
        // Passing the activity's requestCode lets its permission result callback recognise this
        // request.
        PermissionCompat.requestPermissions(
            activity,
            Constants.permissions,
            activity.requestCode
        )
    }

}
