/*
 * Loads the device's videos off the main thread and exposes them as a flat list of day headers,
 * each followed by that day's FilePickerItems. loadVideos posts LOADING and queries
 * MediaStoreQuery on an io thread. It hands the result to VideoListConsumer on the main thread,
 * which rebuilds videos and posts SUCCESS, while errors are swallowed. removeVideo edits the same
 * list in place, and updateVideoList routes a fresh query through SingleVideoConsumer.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.video

import android.annotation.SuppressLint
import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineViewModel
import app.util.DateUtils
import app.media.model.MediaItem2
import filepicker.model.DateItem
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.media.MediaStoreQuery

class VideoFragmentViewModel @Inject constructor(): CoroutineViewModel() {
    val stateLiveData = MutableLiveData<VideoState>()

    val state: LiveData<VideoState> = stateLiveData

    /**
     * Holds DateItem and FilePickerItem rows. The SUCCESS state carries this same list object, not
     * a copy.
     */
    private var videos = ArrayList<Any>()

    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun loadVideos(resolver: ContentResolver) {
        val items = ArrayList<FilePickerItem>()
        val mediaStoreQuery = MediaStoreQuery(resolver)
        // Uses setValue, so loadVideos must be called on the main thread.
        stateLiveData.value = VideoState.LOADING
        disposables.add(Single.fromCallable { mediaStoreQuery.getVideoItems() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoListConsumer(items, this), ErrorConsumer))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }


    /** The newest recording of a fresh query goes on top of the list. */
    fun updateVideoList(list: MutableList<Any>?) {
        @Suppress("UNCHECKED_CAST")
        SingleVideoConsumer(this).accept(list as ArrayList<MediaItem2>)
    }

    /** Drops the row of a file that left the folder, and its day header once the day is empty. */
    fun removeVideo(filePath: String) {
        val index = videos.indexOfFirst { it is FilePickerItem && it.filePath == filePath }
        if (index == -1) return
        videos.removeAt(index)
        // Example: for [Date A, a1, Date B, b1], removing a1 leaves [Date A, Date B, b1]. Index 1
        // now holds Date B, so Date A is removed too.
        if (videos[index - 1] is DateItem && (index == videos.size || videos[index] is DateItem)) {
            videos.removeAt(index - 1)
        }
        stateLiveData.value = VideoState(VideoState.Status.SUCCESS, "", videos)
    }

    class VideoListConsumer(private val items: ArrayList<FilePickerItem>,private val model: VideoFragmentViewModel) : Consumer<ArrayList<MediaItem2>> {
        override fun accept(list: ArrayList<MediaItem2>) {
            items.clear()
            // index is the position in the raw query result. It is counted before files that are
            // missing, or have zero width or height, are skipped.
            for((index, item) in list.withIndex()) {
                if (item.file.exists() && item.width != 0 && item.height != 0) {
                    items.add(
                        FilePickerItem(
                            item.id,
                            item.file.path,
                            item.duration,
                            item.width,
                            item.height,
                            item.size,
                            DateUtils.toCalendar(
                                item.lastModified
                            ),
                            item.fileType,
                            index
                        )
                    )
                }
            }
            // LinkedHashMap keeps days in first-seen order, so items dated A, B, A become [Date A,
            // a1, a3, Date B, b2].
            val map = LinkedHashMap<String, ArrayList<FilePickerItem>>()
            map.clear()
            model.videos.clear()
            for (item in items) {
                if (map.containsKey(
                        DateUtils.formatDateKey(
                            item.lastModified
                        )
                    )
                ) {
                    val list =
                        map[DateUtils.formatDateKey(item.lastModified)] //Row is already there
                    list?.add(item)
                } else {
                    val list = ArrayList<FilePickerItem>()
                    list.add(item)
                    map[DateUtils.formatDateKey(item.lastModified)] = list
                }
            }
            for (keyName in map.keys) {
                // Each day key gets one header row, placed directly before that day's items.
                model.videos.add(DateItem(keyName))
                map[keyName]?.let {
                    for (m in it) {
                        model.videos.add(m)
                    }
                }
            }
            model.stateLiveData.postValue(
                VideoState(
                    VideoState.Status.SUCCESS,
                    "",
                    model.videos
                )
            )
        }
    }

    /**
     * On failure nothing else is posted, so the state stays at LOADING.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Load errors are ignored
        }
    }

}
