package com.weltatra.videoeditor.screenrecorder.model.language

/** One language of the language list: its name, its locale code, its flag and whether it is chosen. */
data class LanguageModel(
    var name: String = "",
    var code: String = "",
    var isSelected: Boolean = false,
    var iconRes: Int = 0
)
