package com.weltatra.videoeditor.screenrecorder.ui.component.share

import app.state.BaseState

class ShareVideoState(
    val status: DownloadState,
    message: String = "",
    val targetSize: Any? = null,
    val position: Any? = null
) : BaseState() {
    /**
     * Shorthand for a finished state: status is always SUCCESS here.
     */
    constructor(targetSize: Any?, position: Any?) : this(
        DownloadState.SUCCESS,
        targetSize = targetSize,
        position = position
    )


    /**
     * Shared instances with null targetSize and position.
     */
    companion object {
        val Loading = ShareVideoState(DownloadState.LOADING)

        val Error = ShareVideoState(DownloadState.ERROR)
    }
}
