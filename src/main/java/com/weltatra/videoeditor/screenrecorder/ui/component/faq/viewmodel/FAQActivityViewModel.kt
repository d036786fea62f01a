/*
 * Holds the FAQ screen's state. state is the same LiveData object as mutableState, and faqModels
 * starts as the empty list that FAQActivity sends in its initial state.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.faq.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.faq.ResultState
import com.weltatra.videoeditor.screenrecorder.model.faq.FAQModel
import javax.inject.Inject

class FAQActivityViewModel @Inject constructor() : CoroutineViewModel() {
    val mutableState = MutableLiveData<ResultState>()
    val state: MutableLiveData<ResultState> = mutableState
    var faqModels = ArrayList<FAQModel>()
}
