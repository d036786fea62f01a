package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.filepicker2.MediaListConsumer
import loader.MediaQueryCallable
import app.media.MediaStoreQuery
import filepicker.model.FilePickerItem
import filepicker.UiState
import java.util.Objects
import java.util.TreeMap
import javax.inject.Inject

class FilePickerFragmentViewModel @Inject constructor() : CoroutineViewModel(){

    private val resultLiveData = MutableLiveData<UiState>()
    fun getResults(): MutableLiveData<UiState> = resultLiveData

    var selectedFiles: ArrayList<FilePickerItem> = arrayListOf()
    val sortedFiles = TreeMap<String, ArrayList<FilePickerItem>>(bk.q_2.c)

    fun loadFiles(contentResolver: ContentResolver, fileType: Int) {
        val query = MediaStoreQuery(contentResolver)
        // LOADING is set before the subscription is built, so observers see it even if subscribing
        // throws.
        resultLiveData.j(UiState.LOADING)
        // Runs the media query on the given schedulers and hands the result to MediaListConsumer
        val single = vj.a(MediaQueryCallable(fileType, query)).f(Schedulers.io())
        val mainThread = AndroidSchedulers.mainThread()
        val observer = uj.a(MediaListConsumer<Any>(this), n3.c_2.d)
        // Fails with "observer is null" before anything subscribes.
        Objects.requireNonNull(observer, "observer is null")
        // A NullPointerException from subscribing passes through unchanged; any other throwable is
        // reported through q_2.h, then rethrown as a NullPointerException with the original as its
        // cause.
        try {
            single.d(vj.b_2.a(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            com.facebook.appevents.q_2.h(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
    }
}
