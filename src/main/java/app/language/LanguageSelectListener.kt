/*
 * Callback that receives the LanguageModel chosen from the language list.
 */
package app.language

import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel

interface LanguageSelectListener {
    fun onLanguageSelected(languageModel: LanguageModel)
}
