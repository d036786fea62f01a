package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment

import rj.a

/**
 * Swallows every error, so a failed stream changes neither the log nor the UI.
 */
object ErrorConsumer : a<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored
    }

}
