/*
 * One resolution choice: the title shown, whether it is checked, and an integer value.
 */
package settings

data class SettingItem(
    val title: String,
    var selected: Boolean,
    val value: Int
)
