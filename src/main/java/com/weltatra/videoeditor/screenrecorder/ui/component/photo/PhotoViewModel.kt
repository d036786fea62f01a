package com.weltatra.videoeditor.screenrecorder.ui.component.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import javax.inject.Inject

/**
 * Holds the photo screen state in a MutableLiveData that it exposes read-only as state. items is
 * the list that PhotoListConsumer checks to skip duplicates.
 */
class PhotoViewModel @Inject constructor() : CoroutineViewModel()  {
    val stateSource = MutableLiveData<PhotoState>()
    val state: LiveData<PhotoState> = stateSource
    var items = arrayListOf<Any>()
}
