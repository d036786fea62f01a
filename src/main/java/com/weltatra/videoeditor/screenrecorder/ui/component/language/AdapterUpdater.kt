/*
 * Rx success consumer that installs LanguageActivity's adapter on its recycler view.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.language

import io.reactivex.rxjava3.functions.Consumer

class AdapterUpdater(private val activity: LanguageActivity) : Consumer<Unit> {
    override fun accept(it: Unit) {
        activity.binding.recyclerView.adapter = activity.adapter
    }
}
