package com.weltatra.videoeditor.screenrecorder.ui.component.faq

import rj.a

class FAQListObserver<T>(private val activity: FAQActivity) : a<Unit> {
    override fun accept(t: Unit) {
        // Ignores the emitted value and attaches the activity's current adapter, which may be
        // null.
        activity.binding.recycler.adapter = activity.adapter
    }
}
