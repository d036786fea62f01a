/*
 * Holds the language screen's data: a LiveData of LanguageUiState, the available languages and the
 * selected language, none of which this class changes itself.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.language.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import languageui.LanguageUiState
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel
import javax.inject.Inject

class LanguageViewModel @Inject constructor() : CoroutineViewModel() {
    private val mutableState = MutableLiveData<LanguageUiState>()
    /**
     * Exposes the same MutableLiveData instance as mutableState, so outside callers can post into
     * it too.
     */
    val state: MutableLiveData<LanguageUiState> = mutableState

    var languages = ArrayList<LanguageModel>()
    var selectedLanguage = LanguageModel()

}
