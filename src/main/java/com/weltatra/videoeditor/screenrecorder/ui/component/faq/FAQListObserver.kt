/*
 * Once the FAQ load succeeds, sets the activity's current adapter field on its recycler view.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.faq

import io.reactivex.rxjava3.functions.Consumer

class FAQListObserver<T>(private val activity: FAQActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        activity.binding.recycler.adapter = activity.adapter
    }
}
