/*
 * Shows the chosen video setting on the fragment's labelNine and persists it under "setting_video"
 * in the preferences file named by sharedPref.prefsName.
 */
package app.setting

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment

class SaveVideoSettingLambda(val fragment: SettingFragment) : Function1<String, Unit> {
    override fun invoke(stringValue: String) {
        fragment.binding.labelNine.text = stringValue
        val sharedPref = fragment.sharedPref
        val editor = sharedPref.context.getSharedPreferences(sharedPref.prefsName, 0).edit()
        editor.putString("setting_video", stringValue)
        editor.apply()
    }

}
