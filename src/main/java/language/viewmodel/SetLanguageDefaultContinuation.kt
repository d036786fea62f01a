/*
 * Fills a language view model's list with six fixed languages, puts the system language first when
 * the list lacks it, then moves the saved language to the top and marks it selected. The finished
 * list and selection are published as one UI state. It runs inside a coroutine, and it reads and
 * writes the view model's languages, selectedLanguage and state.
 */
package language.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.util.findSystemLanguageModel
import app.util.getSavedLanguage
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel
import com.weltatra.videoeditor.screenrecorder.ui.component.language.viewmodel.LanguageViewModel
import kotlinx.coroutines.launch
import languageui.LanguageUiState

fun LanguageViewModel.setLanguageDefault(context: Context) {
    // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
    viewModelScope.launch {
        val language = getSavedLanguage(context)

        // Appends to whatever languages already holds. Nothing clears it first, so each call adds
        // another six entries.
        languages.apply {
            add(
                LanguageModel(
                    "English",
                    "en",
                    false,
                    R.drawable.ic_lang_english
                )
            )
            add(LanguageModel("Hindi", "hi" , false, R.drawable.ic_lang_hindi))
            add(LanguageModel("Spanish", "es", false , R.drawable.ic_lang_spanish))
            add(LanguageModel("French", "fr", false , R.drawable.ic_lang_french))
            add(
                LanguageModel(
                    "Portuguese",
                    "pt",
                    false ,
                    R.drawable.ic_lang_portugese
                )
            )
            add(LanguageModel("Korean", "ko" , false, R.drawable.ic_lang_korean))
        }

        // A system language missing from the list replaces the last entry and goes first
        if (findSystemLanguageModel() != null && !languages.contains(findSystemLanguageModel())) {
            // Dropping the last entry before inserting at index 0 keeps the list length unchanged.
            languages.remove(languages[languages.size - 1])

            findSystemLanguageModel()?.let { it1 -> languages.add(0, it1) }
        }

        // The break is needed because the list is reordered inside the index loop. For example, a
        // saved code of "fr" at index 3 gives French, English, Hindi, Spanish, Portuguese, Korean.
        // With no match, selectedLanguage stays as it was.
        for (i in 0 until languages.size) {
            if (language == languages[i].code) {
                val model: LanguageModel = languages[i]
                model.isSelected = true
                languages.remove(languages[i])
                languages.add(0, model)
                selectedLanguage = model
                break
            }
        }

        state.value = LanguageUiState(languages, selectedLanguage)
    }
}
