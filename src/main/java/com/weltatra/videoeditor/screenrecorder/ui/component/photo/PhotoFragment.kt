/*
 * Shows photos loaded through a MediaStore query in a grid grouped under date headers, keeps the
 * grid in step with the screenshot folder, and opens a tapped photo in the image viewer. initViews
 * starts a background load; its result reaches the shared view model and comes back through the
 * observer in initListeners as SUCCESS. Single new photos arrive the same way as INSERTED, after
 * an EventBus "update_list_image" event runs PhotoListConsumer. listItems holds headers and photos
 * for the adapter, while fileItems holds only photos, each with position equal to its index. A
 * native ad fills the container unless a purchase exists.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.photo

import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.Intent
import android.os.FileObserver
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltatra.videoeditor.screenrecorder.R
import filepicker.model.DateItem
import filepicker.model.FilePickerItem
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity
import ads.AdManager as BannerManager
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.media.FileDirectoryObserver
import app.media.MediaStoreQuery
import app.picker.FilePickerAdapter
import app.base.BaseBindingFragment
import app.picker.LoadPhotosCallable
import app.picker.PhotoLoadConsumer
import app.binding.ListBinding
import app.overlay.util.hide
import app.overlay.util.show
import app.query.LatestPhotoCallable
import billing.BillingManager
import app.util.DateUtils
import app.util.FileUtil
import app.util.provider.ItemClickListener
import utils.FilePickerUtils
import event.CloseAppEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import java.io.File

class PhotoFragment : BaseBindingFragment<ListBinding>(), ItemClickListener,
    AdStateListener {
    private val tag = "PhotoFragment"

    private val viewModel: PhotoViewModel by activityViewModels()

    /**
     * Adapter rows: DateItem headers, each followed by that day's photos, newest first.
     */
    private val listItems = arrayListOf<Any>()
    /**
     * Only the photos from listItems, in the same order. Each position must equal the item's
     * index, because the viewer is opened at that position within this list.
     */
    private val fileItems = arrayListOf<FilePickerItem>()

    /**
     * Set once the native ad is shown, so that a later onAdReady call does not show it a second
     * time.
     */
    private var adShown = false
    private var shimmerView: ShimmerFrameLayout? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        viewModel.state.observe(viewLifecycleOwner) { r ->
            when (r.status) {
                Status.INSERTED -> {
                    // a single new photo to put on top of the list
                    val item = r.data as FilePickerItem

                    if (File(item.filePath).exists()) {
                        val before = listItems.size
                        // The first row is taken to be the newest date header. For example, with
                        // [Date(today), A, B], a photo from today goes to index 1 and the list
                        // grows by 1. A photo from another day gets its own new header, so the
                        // list grows by 2.
                        if (listItems.size > 0) {
                            val date =
                                DateUtils.formatDateKey(item.lastModified)
                            val dateItem = (listItems[0] as DateItem)
                            if (date == dateItem.date) {
                                listItems.add(1, item)
                            } else {
                                listItems.add(0, item)
                                val key = DateUtils.formatDateKey(item.lastModified)
                                listItems.add(0, DateItem(key))
                            }
                        } else {
                            listItems.add(0, item)
                            val key = DateUtils.formatDateKey(item.lastModified)
                            listItems.add(0, DateItem(key))
                        }

                        fileItems.add(0, item)
                        // Every index shifts by one after the add at 0, so all positions are
                        // written again.
                        for (i in 0 until fileItems.size) {
                            fileItems[i].position = i
                        }

                        // A growth of 2 means a header and a photo went in at 0. A growth of 1
                        // means only a photo went in, under the existing header at 1.
                        adapter.notifyItemRangeInserted(if (listItems.size - before == 2) 0 else 1, listItems.size - before)
                        binding.recycler.smoothScrollToPosition(0)

                        // A size of 2 means the list was empty before this insert: one header and
                        // one photo.
                        if (listItems.size == 2) {
                            binding.emptyView.rootLayout.hide()
                        }

                    }

                    Log.i(tag, "insert photo")
                }

                Status.SUCCESS -> {
                    // received result
                    try {
                        // If data is not an ArrayList, this cast throws and the catch below logs
                        // it.
                        val result = r.data as ArrayList<Any>

                        fileItems.clear()
                        // Rebuilds the viewer list from the photos only and drops the DateItem
                        // headers.
                        for (o in result) {
                            if (o is FilePickerItem) {
                                fileItems.add(o)
                            }
                        }

                        binding.progress.hide()

                        if (result.isEmpty()) {
                            binding.emptyView.rootLayout.show()
                        } else {
                            adapter.setItems(result)
                            if (result.size > 1) {
                                binding.recycler.smoothScrollToPosition(0)
                            }

                            binding.emptyView.rootLayout.hide()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
    }

    private val fileObserver = FileDirectoryObserver(
        FileUtil.screenshotDir,
        object : FileDirectoryObserver.FileEventListener {
            override fun onEvent(event: Int, file: File) {
                // Events for directories are ignored. Only files are removed from the grid.
                if (file.isDirectory) return

                when (event) {
                    FileObserver.DELETE,
                    FileObserver.DELETE_SELF,
                    FileObserver.MOVED_FROM,
                    FileObserver.MOVE_SELF -> {
                        val path = file.path
                        try {
                            Log.i(tag, "Hide deleted item: $path")

                            // Changes to the adapter and the lists are posted to the UI thread. If
                            // the fragment has no activity, requireActivity throws, and the catch
                            // logs it.
                            requireActivity().runOnUiThread {
                                adapter.removeItem(path)
                                fileItems.removeAll { it.filePath == path }
                                // Re-indexes the remaining photos so that positions still match
                                // indices after the removal.
                                fileItems.forEachIndexed { i, f -> f.position = i }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        when (event) {
                            FileObserver.DELETE_SELF -> {
                                Log.i(tag, "Event: delete self")
                            }

                            FileObserver.MOVE_SELF -> {
                                Log.i(tag, "Event: move self")
                            }

                            FileObserver.MOVED_FROM -> {
                                Log.i(tag, "Event: moved from")
                            }

                            FileObserver.DELETE -> {
                                Log.i(tag, "Event: delete")
                            }
                        }
                        Log.i(tag, "File: ${file.path}")
                    }
                }
            }
        })


    /**
     * Lazy, so that requireContext is called only on first use, when the fragment is attached.
     */
    private val adapter by lazy { FilePickerAdapter(requireContext(), listItems, this) }

    /**
     * Set by openImageViewer to the fileItems entry equal to the clicked item. If no entry
     * matches, it keeps its earlier value.
     */
    internal lateinit var itemClick: FilePickerItem
    fun openImageViewer(item: FilePickerItem) {

        run {
            fileItems.forEach { i_ ->
                if (i_ == item) {
                    itemClick = i_
                }
            }
        }

        activity?.let {
            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            // The viewer receives the whole photo list as JSON, plus the index of the clicked
            // photo within that list.
            intent.putExtra("items", FilePickerUtils.toJson(fileItems))
            intent.putExtra(
                "key_tracking_screen_from",
                "${it.javaClass.simpleName}" + "_Image"
            )
            intent.putExtra("current_position", itemClick.position)
            startActivity(intent)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onStart. The file observer also stops here, at the end
        // of the fragment's life.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)

        fileObserver.stopWatching()
    }

    @Subscribe()
    fun onEvent(event: CloseAppEvent) {
        Log.i(getTag() + " EventBus", event.toString())

        when (event.action) {
            "update_list_image" -> {
                // Queries the latest photo on the io scheduler. PhotoListConsumer then gets the
                // result on the main thread and may post an INSERTED state, which the observer in
                // initListeners adds to the top of the grid.
                val mediaStore = MediaStoreQuery(requireActivity().contentResolver)
                Observable.fromCallable(LatestPhotoCallable(mediaStore, 1)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PhotoListConsumer<Any>(viewModel)) { it.printStackTrace() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, and onStart can run more
        // than once before onDestroy.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    override fun onAdReady() {
        activity?.let { activity ->
            if (!adShown) {
                if (!BillingManager.getInstance().hasNewPurchase) {
                    val ad = AdManager.splashAd
                    if (ad != null) {
                        binding.container.show()
                        adShown = true
                        BannerManager.getInstance()
                            .showNativeAd(activity, ad, binding.container, shimmerView)
                    } else {
                        binding.container.hide()
                    }
                } else {
                    binding.container.hide()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        // Watching starts before the load, so deletions in the screenshot folder are caught from
        // the first frame.
        fileObserver.startWatching()

        val contentResolver = requireActivity().contentResolver
        val photos = ArrayList<FilePickerItem>()
        val mediaStore = MediaStoreQuery(contentResolver)
        // LOADING goes out first. PhotoLoadConsumer later delivers the loaded list through the
        // same view model.
        viewModel.stateSource.value = PhotoState.LOADING
        Observable.fromCallable(LoadPhotosCallable(mediaStore)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PhotoLoadConsumer<Any>(photos, viewModel)) { it.printStackTrace() }

        (binding.recycler.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Date headers take 3 spans and photos take 1.
                    return when (adapter.items[position]) {
                        is DateItem -> 3
                        else -> 1
                    }
                }
            }
        binding.recycler.adapter = adapter

        shimmerView = view?.findViewById(R.id.shimmer_container)
        // Registers for onAdReady and onAdFailed, in case the ad is not loaded yet when the check
        // below runs.
        AdManager.splashListener = this
        activity?.let { aCT ->
            if (!BillingManager.getInstance().hasNewPurchase) {
                val ad = AdManager.splashAd
                if (ad != null) {
                    binding.container.show()
                    adShown = true
                    BannerManager.getInstance().showNativeAd(aCT, ad, binding.container, shimmerView)
                } else {
                    binding.container.hide()
                }
            } else {
                binding.container.hide()
            }
        }
    }

    override fun onAdFailed() {
        binding.container.hide()
    }

    override fun onDestroyView() {
        // Clears the listener only if it still points at this fragment, so a listener that
        // something else registered later is kept.
        if (AdManager.splashListener === this) {
            AdManager.splashListener = null
        }
        super.onDestroyView()
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_photo

    override fun onItemClick(item: FilePickerItem) {
        openImageViewer(item)
    }

    override fun onItemLongClick(item: FilePickerItem) {
        openImageViewer(item)
    }
}
