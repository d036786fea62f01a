package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video

import app.model.EditVideoItem
import state.ViewState

/**
 * The status code decides what the three untyped slots hold; observers must cast them to match.
 */
class EditVideoState(
    val status: Int,
    val message: String? = null,
    val firstValue: Any? = null,
    val secondValue: Any? = null,
    val thirdValue: Any? = null
) : ViewState() {

    companion object {
        /**
         * IDLE.status is the value processingState returns to after any task ends.
         */
        val IDLE = EditVideoState(1)
        val LOADING = EditVideoState(2)
        val PREPARED = EditVideoState(19)
        val DONE: EditVideoState = EditVideoState(30)

        fun ofTrimProgress(targetStart: Long?, progressStart: Long?, targetEnd: Long): EditVideoState =
            EditVideoState(23, "", targetStart, progressStart, targetEnd)

        fun ofTrimFinished(finalStart: Long?, finalEnd: Long?, totalDuration: Long): EditVideoState =
            EditVideoState(22, "", finalStart, finalEnd, totalDuration)

        fun ofVideoCountChanged(narrative: Int, categoryCount: Int): EditVideoState =
            EditVideoState(7, "", narrative, categoryCount)

        fun ofFlag(flag: Boolean): EditVideoState = EditVideoState(33, "", flag, null, null)

        fun ofVideoSwitched(fromIndex: Int, toIndex: Int, video: EditVideoItem): EditVideoState =
            EditVideoState(14, "", fromIndex, toIndex, video)

        fun ofSeekTo(targetSec: Int, durationSec: Int): EditVideoState =
            EditVideoState(10, "", targetSec, durationSec, null)

        fun ofError(msg: String?, isExport: Boolean): EditVideoState =
            EditVideoState(34, msg, isExport, null, null)

        fun ofPosition(pos: Int): EditVideoState = EditVideoState(11, "", pos, null, null)

        fun ofResolution(text: Int, check: Int): EditVideoState =
            EditVideoState(12, "", text, check, null)

        fun ofVideos(data: ArrayList<EditVideoItem>): EditVideoState =
            EditVideoState(6, "", data, null, null)

        fun ofPlaybackPosition(seek: Long): EditVideoState =
            EditVideoState(18, "", seek, null, null)

        fun ofTimeUpdate(index: Int, view: Long): EditVideoState =
            EditVideoState(17, "", index, view, null)
    }
}
