package app.language

import android.view.View
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel

/** A tap on a language row: that language becomes the selected one and the listener hears of it. */
class ItemClickListener(
    holder: LanguageAdapter.LanguageViewHolder,
    private val adapter: LanguageAdapter,
    private val model: LanguageModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedLanguage = model
        adapter.notifyDataSetChanged()
        adapter.listener.onLanguageSelected(model)
    }
}
