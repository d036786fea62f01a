/*
 * Carries a status code with an optional payload and position; the secondary constructor fixes the
 * status to SUCCESS, and the shared Loading and Error instances fix LOADING and ERROR.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.share

import app.state.BaseState

class ShareVideoState @JvmOverloads constructor(
    val status: Int,
    message: String = "",
    val payload: Any? = null,
    val position: Any? = null
) : BaseState() {
    constructor(payload: Any?, position: Int) : this(
        DownloadState.SUCCESS,
        payload = payload,
        position = position
    )


    companion object {
        val Loading = ShareVideoState(DownloadState.LOADING)

        val Error = ShareVideoState(DownloadState.ERROR)
    }
}
