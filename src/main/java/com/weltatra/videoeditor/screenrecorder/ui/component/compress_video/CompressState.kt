/*
 * Immutable UI state made of a numeric status, an optional message and three untyped payloads
 * whose meaning depends on the status.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video

import app.state.BaseState

class CompressState(val status: Int, val message : String? = null, val data1: Any? = null, val data2: Any? = null, val data3: Any? = null) : BaseState() {
    /**
     * Always produces status 3, which marks a resolution change with the previous index, the new
     * index and the height.
     */
    constructor(previous: Any?, current: Any?, height: Any?) : this(3, null, previous, current, height)

    class Factory {
        fun failure(message: String?) = CompressState(12, message)

    }

    companion object {
        val IDLE = CompressState(1)
        val FACTORY = Factory()
        val FINISHED = CompressState(11)
    }
}
