/*
 * Categories passed to onSettingSelected; SettingsAdapter sends Video for selected rows.
 */
package settings

enum class SettingType {
    Audio, Video, SingleChoice
}
