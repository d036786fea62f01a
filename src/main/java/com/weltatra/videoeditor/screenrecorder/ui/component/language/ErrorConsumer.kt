/*
 * Rx error consumer that ignores every throwable it receives.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.language

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(it:Throwable){}
}
