package app.overlay.floating

import android.view.View
import app.setting.VideoSettingsDialog

/** Kind 1: the video-settings sheet's header, which closes it (each choice is already saved). */
class FloatingTapListener(private val dialog: VideoSettingsDialog, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
