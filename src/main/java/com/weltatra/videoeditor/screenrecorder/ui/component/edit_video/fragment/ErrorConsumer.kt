/*
 * Provides a shared RxJava error consumer that discards every throwable.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored
    }

}
