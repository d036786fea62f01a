/*
 * Ad callback for the edit-video screen. When the ad fails to load, it clears the frameStart
 * container and hides it. When the ad loads, it shows the container.
 */
package app.ui.editvideo

import ads.AdCallback
import app.overlay.util.hide
import app.overlay.util.show
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity

class EditVideoBannerCallback(private val activity: EditVideoActivity) : AdCallback() {
    override fun onAdFailedToLoad() {
        activity.binding.frameStart.removeAllViews()
        activity.binding.frameStart.hide()
    }

    override fun onAdLoaded() {
        activity.binding.frameStart.show()
    }
}
