/*
 * Carries one UI state from the edit-video view model to its observer as a numeric status, an
 * optional message and three untyped payload slots. The companion holds the named status codes,
 * shared constant states and factory functions. Each factory fixes which value goes into which
 * slot for its status. Several factories use raw codes that have no named constant here (10, 22,
 * 23), and IDLE and LOADING share their codes with START_LOAD_VIDEOS and LOAD_VIDEOS_COMPLETED.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video

import app.model.EditVideoItem
import app.state.BaseState

/**
 * The payload slots are Any?, so a reader has to cast each slot by status. JvmOverloads gives Java
 * callers constructors that leave off trailing arguments, which then take their null defaults.
 */
class EditVideoState @JvmOverloads constructor(
    val status: Int,
    val message: String? = null,
    val firstValue: Any? = null,
    val secondValue: Any? = null,
    val thirdValue: Any? = null
) : BaseState() {

    /**
     * The codes are not contiguous, and the three EDIT_PROCESSING values are not declared in
     * numeric order, so compare against the constants rather than assuming a range.
     */
    companion object {
        const val START_LOAD_VIDEOS = 1
        const val LOAD_VIDEOS_COMPLETED = 2
        const val VIDEO_INFO_AVAILABLE = 3
        const val VIDEO_INFO_ITEM_SELECT = 4
        const val UPDATE_FEATURE_MODE = 5
        const val STATE_SET_VIDEOS = 6
        const val STATE_ADD_VIDEOS = 7
        const val STATE_MOVE_VIDEO = 8
        const val STATE_VIDEO_COUNT_CHANGED = 9
        const val STATE_SELECT_VIDEO = 11
        const val STATE_RESOLUTION_VIDEO = 12
        const val STATE_ROTATE_VIDEO = 13
        const val STATE_EXCHANGE_VIDEO = 14
        const val INIT_PLAYER = 15
        const val MEDIA_ITEM_TRANSITION = 16
        const val TIMELINE_ITEM_SELECT = 17
        const val VIDEO_PLAY_PROGRESS = 18
        const val PREPARE_EXPORT = 19
        const val STATE_UPDATE_SEEK = 20
        const val STATE_TRIM_END_TIME = 21
        const val STATE_DELETE_VIDEO = 25
        const val CONVERT_FEATURE_MODE = 27
        const val REF_FILE_COMPLETED = 28
        const val PROGRESS_STATE = 29
        const val CALCULATE_FINAL_SIZE = 30
        const val EDIT_PROCESSING_SUCCESSFUL = 35
        const val EDIT_PROCESSING_COMPLETED = 33
        const val EDIT_PROCESSING_FAILED = 34

        /**
         * Emits the STATE_ROTATE_VIDEO code (13) with the position in the first slot and the count
         * in the second.
         */
        fun listUpdated(position: Int, count: Int): EditVideoState =
            EditVideoState(STATE_ROTATE_VIDEO, "", position, count)

        /**
         * The view model only reads IDLE.status (1) as its idle processingState, so that value
         * doubles as a processing flag.
         */
        val IDLE = EditVideoState(1)
        val LOADING = EditVideoState(2)
        @JvmField
        val PREPARED = EditVideoState(19)
        val DONE: EditVideoState = EditVideoState(30)

        /**
         * Code 23: first slot is the new start, second the new end, third the length trimmed away.
         * adjustTrimRange fills them in that order.
         */
        fun ofTrimProgress(targetStart: Long?, progressStart: Long?, targetEnd: Long): EditVideoState =
            EditVideoState(23, "", targetStart, progressStart, targetEnd)

        /**
         * Code 22 carries final start, final end and total duration in the three slots.
         */
        fun ofTrimFinished(finalStart: Long?, finalEnd: Long?, totalDuration: Long): EditVideoState =
            EditVideoState(22, "", finalStart, finalEnd, totalDuration)

        fun ofVideoCountChanged(narrative: Int, categoryCount: Int): EditVideoState =
            EditVideoState(7, "", narrative, categoryCount)

        /**
         * Uses code 33 (EDIT_PROCESSING_COMPLETED) with only the boolean in the first slot.
         */
        fun ofFlag(flag: Boolean): EditVideoState = EditVideoState(33, "", flag, null, null)

        fun ofVideoSwitched(fromIndex: Int, toIndex: Int, video: EditVideoItem): EditVideoState =
            EditVideoState(14, "", fromIndex, toIndex, video)

        /**
         * Code 10 holds the target and the duration in seconds, not milliseconds.
         */
        fun ofSeekTo(targetSec: Int, durationSec: Int): EditVideoState =
            EditVideoState(10, "", targetSec, durationSec, null)

        /**
         * Code 34 (EDIT_PROCESSING_FAILED) puts the text in message and the export flag in the
         * first slot.
         */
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
