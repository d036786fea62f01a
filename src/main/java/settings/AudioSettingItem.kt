/*
 * Row data for SettingsAdapter; a true selected value switches the row to the image-and-text
 * layout.
 */
package settings

data class AudioSettingItem(
    val icon: Int,
    val title: String?,
    val value: Int,
    var selected: Boolean = false
)
