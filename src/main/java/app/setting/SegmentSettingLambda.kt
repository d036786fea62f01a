/*
 * Stores the chosen segment size under "setting_video_segment", the key SegmentSelectionDialog
 * reads, and shows it on labelEight as, e.g., "4 GB".
 */
package app.setting

import android.annotation.SuppressLint
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment

class SegmentSettingLambda(val fragment: SettingFragment) : Function1<Int, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(segmentVideo: Int) {
        fragment.sharedPref.putInt("setting_video_segment", segmentVideo)
        fragment.binding.labelEight.text = "$segmentVideo GB"
    }

}
