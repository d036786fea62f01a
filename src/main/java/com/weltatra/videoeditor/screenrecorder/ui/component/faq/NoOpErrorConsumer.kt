/*
 * Error handler for the FAQ list load that drops every error without reporting it.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.faq

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
