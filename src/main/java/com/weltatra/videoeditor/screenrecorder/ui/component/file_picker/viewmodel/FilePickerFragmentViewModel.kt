package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.filepicker2.MediaListConsumer
import loader.MediaQueryCallable
import app.media.MediaStoreQuery
import filepicker.model.FilePickerItem
import filepicker.UiState
import java.util.TreeMap
import javax.inject.Inject

class FilePickerFragmentViewModel @Inject constructor() : CoroutineViewModel(){

    val state = MutableLiveData<UiState>()
    val results: MutableLiveData<UiState> get() = state

    // Every loaded file, at the index its position field holds.
    var items: ArrayList<FilePickerItem> = arrayListOf()
    // The selected files, keyed by their position in items.
    val selectedMap = TreeMap<Int, FilePickerItem>()

    private val disposables = CompositeDisposable()

    fun loadFiles(contentResolver: ContentResolver, fileType: Int) {
        val query = MediaStoreQuery(contentResolver)
        // LOADING is set before the query starts, so observers see it before any result.
        state.postValue(UiState.LOADING)
        // Runs the media query on the io scheduler and hands the result to MediaListConsumer on
        // the main thread
        disposables.add(Single.fromCallable(MediaQueryCallable(fileType, query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MediaListConsumer(this), Functions.ERROR_CONSUMER))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
