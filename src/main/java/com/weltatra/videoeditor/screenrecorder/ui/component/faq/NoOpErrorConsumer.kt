package com.weltatra.videoeditor.screenrecorder.ui.component.faq

import rj.a

/**
 * Discards every Throwable it receives, without logging or rethrowing it.
 */
object NoOpErrorConsumer : a<Throwable> {
    override fun accept(it: Throwable) {
    }
}
