/*
 * Handles RxJava errors by printing the stack trace, without rethrowing or recovering.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker

import io.reactivex.rxjava3.functions.Consumer
object StackTraceConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
