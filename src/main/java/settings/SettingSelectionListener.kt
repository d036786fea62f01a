/*
 * Callback the adapters use to report the picked row's position and its SettingType.
 */
package settings

interface SettingSelectionListener {

    fun onSettingSelected(position: Int, type: SettingType)
}
