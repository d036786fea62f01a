package app.state

import app.language.LanguageAdapter
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** Builds the language screen's adapter off the main thread; AdapterUpdater then attaches it. */
class LanguageListAdapter(
    private val activity: LanguageActivity,
    private val languages: ArrayList<LanguageModel>
) : SingleOnSubscribe<Unit> {
    override fun subscribe(emitter: SingleEmitter<Unit>) {
        activity.adapter = LanguageAdapter(activity, languages, activity.selectedLanguage ?: LanguageModel(), activity)
        emitter.onSuccess(Unit)
    }
}
