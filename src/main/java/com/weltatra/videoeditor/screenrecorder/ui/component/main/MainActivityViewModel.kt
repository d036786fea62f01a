/*
 * Turns a non-empty pendingData into a MainActivityState posted on state; callers set pendingData
 * first, call emitStatus, and observe state.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.main

import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import javax.inject.Inject

class MainActivityViewModel @Inject constructor() : CoroutineViewModel() {

    private val mutableState = MutableLiveData<MainActivityState>()
    val state: MutableLiveData<MainActivityState> = mutableState

    var pendingData: String = ""

    fun emitStatus() {
        // An empty pendingData posts nothing, so observers keep their last state.
        if (pendingData != "") {
            // Status 4 carries the pending data
            mutableState.postValue(MainActivityState(4, pendingData))
        }
    }

}
