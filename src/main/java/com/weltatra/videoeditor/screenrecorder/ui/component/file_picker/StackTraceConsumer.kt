package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker

/**
 * Error callback that only prints the stack trace; the error is not rethrown.
 */
object StackTraceConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
