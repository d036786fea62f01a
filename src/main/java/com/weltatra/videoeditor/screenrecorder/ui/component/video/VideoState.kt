package com.weltatra.videoeditor.screenrecorder.ui.component.video

import app.state.BaseState

/**
 * Carries a load status, an optional message and an untyped payload. LOADING is one shared
 * instance with no message or data.
 */
data class VideoState(
    val status: Status,
    val message: String?,
    val data: Any?
) : BaseState() {

    companion object {
        val LOADING: VideoState = VideoState(Status.LOADING, null, null)
    }

    enum class Status {
        LOADING,
        ERROR,
        SUCCESS
    }
}
