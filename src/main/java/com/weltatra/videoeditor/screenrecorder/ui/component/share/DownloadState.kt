package com.weltatra.videoeditor.screenrecorder.ui.component.share

/**
 * The status codes of ShareVideoState that have a name: the share screen posts the rest by number.
 */
object DownloadState {
    const val LOADING = 1
    const val SUCCESS = 2
    const val SIZE_CALCULATED = 9
    const val ERROR = 10
}
