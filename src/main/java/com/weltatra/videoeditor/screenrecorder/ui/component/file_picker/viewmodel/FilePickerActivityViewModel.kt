/*
 * Keeps the activity's selected files and publishes UI states through LiveData. Removing a file
 * publishes the shortened list and then a state carrying the removed file.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import filepicker.model.FilePickerItem
import filepicker.UiState
import javax.inject.Inject

class FilePickerActivityViewModel @Inject constructor() : CoroutineViewModel() {

    val resultLiveData = MutableLiveData<UiState>()
    val results: MutableLiveData<UiState> get() = resultLiveData
    var selectedFiles: ArrayList<FilePickerItem> = arrayListOf()

    fun removeFile(file: FilePickerItem) {
        selectedFiles.remove(file)
        // Assigning value directly must happen on the main thread, and observers get both states
        // in this order.
        resultLiveData.value = UiState.success(selectedFiles)
        resultLiveData.value = UiState(6, "", file)
    }
}
