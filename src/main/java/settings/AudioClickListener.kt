package settings

import android.view.View

/** A tap on an unselected audio source row: reports the row bound at that position. */
class AudioClickListener(private val adapter: SettingsAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onSettingSelected(position, SettingType.Audio)
    }
}
