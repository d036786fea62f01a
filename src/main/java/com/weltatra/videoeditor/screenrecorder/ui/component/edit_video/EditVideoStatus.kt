package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video

/**
 * The status codes of EditVideoState that the editor's tools listen for.
 */
object EditVideoStatus {
    const val TRIM_TIME_CHANGED = 22
    const val TRIM_VIDEO_LOADED = 31
    const val CUT_TIME_CHANGED = 23
    const val SPLIT_TIME_CHANGED = 24
    const val SPLIT_VIDEO_LOADED = 32
    const val VOLUME_VIDEOS = 26
    const val SPEED = EditVideoState.CONVERT_FEATURE_MODE
}
