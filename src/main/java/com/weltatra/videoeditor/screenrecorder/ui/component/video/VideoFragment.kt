/*
 * Shows the user's recorded videos as a date-grouped list fed by a VideoFragmentViewModel shared
 * with the host activity, and routes each item action to playing, sharing, renaming, deleting,
 * compressing or editing. initViews starts loading, starts the directory watcher and places the
 * native ad. SUCCESS states replace the whole list, while ERROR states insert one new file at the
 * top. A rename or delete stores its target in pendingFileId, pendingFile and pendingPosition.
 * These fields are read back when the system consent screen returns, either in onActivityResult
 * with request code 103 or in deleteLauncher. EventBus registration in onStart and the teardown of
 * the observer, EventBus and ad listener in onDestroy bracket the fragment's life.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.video

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.FileObserver
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.ads2.RemoteConfigFlags
import app.base.BaseBindingFragment
import base.MediaScanCallback
import app.ui.share.ShareMediaScanListener
import base.VideoQueryTask
import billing.BillingManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.IAPActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity
import app.binding.ListStateBinding
import app.dialogs.DialogActions
import app.dialogs.InputDialog
import app.dialogs.MessageDialog
import app.dialogs.TextSubmitListener
import event.CloseAppEvent
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.showToastRes
import app.filepicker.FilePickerAdapter
import app.filepicker.FilePickerListener
import utils.FilePickerUtils.toJson
import app.media.FileDirectoryObserver
import app.media.MediaStoreQuery
import app.media.RecorderPrefs
import filepicker.model.DateItem
import filepicker.model.FilePickerItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import scan.ItemScanCallback
import app.util.DateUtils
import app.util.FileUtil
import java.io.File

/**
 * Serves as both the adapter's item-action listener and the ad listener; AdManager.homeListener
 * points here from initViews until onDestroy.
 */
class VideoFragment : BaseBindingFragment<ListStateBinding>(), FilePickerListener, AdStateListener {
    private lateinit var sharedPreferences: RecorderPrefs
    private val tag = "VideoFragment"
    /**
     * Set once a native ad has been placed in the container, so onAdReady does not place a second
     * one after initViews already did.
     */
    var adShown: Boolean = false
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * MediaStore row id awaiting a rename or delete; set by the rename dialog and by onShare, then
     * read back after the consent screen returns.
     */
    private var pendingFileId: Long? = null
    /**
     * Target of a pending rename; only its name and path are used by the code 103 branch of
     * onActivityResult.
     */
    private var pendingFile: File? = null
    /**
     * Index in videos of the item being renamed, handed to MediaScanCallback after the MediaStore
     * update.
     */
    private var pendingPosition: Int? = null

    /** The list of items displayed in the UI */
    private val videos = arrayListOf<Any>()

    // Shared with the host activity
    private val viewModel: VideoFragmentViewModel by activityViewModels()

    /**
     * Lazy, so requireContext is not called while the fragment is being constructed; taps in the
     * list come back to this fragment's FilePickerListener methods.
     */
    internal val adapter by lazy { FilePickerAdapter(requireContext(), videos, this) }

    // Watches the app's folder for deleted or moved files
    private val fileObserver =
        FileDirectoryObserver(
            FileUtil.appDir,
            object : FileDirectoryObserver.FileEventListener {
                override fun onEvent(event: Int, file: File) {
                    // Directory events are ignored; only file deletions and self-moves inside the
                    // watched folder change the list.
                    if (file.isDirectory) {
                        return
                    }

                    when (event) {
                        FileObserver.DELETE,
                        FileObserver.DELETE_SELF,
                        FileObserver.MOVE_SELF -> {
                            // Removes the item by path through the view model rather than by
                            // editing the adapter directly.
                            hideListItem(file.path)

                            when (event) {
                                FileObserver.DELETE -> Log.i(tag, "Event: delete")
                                FileObserver.DELETE_SELF -> Log.i(tag, "Event: delete self")
                                FileObserver.MOVE_SELF -> Log.i(tag, "Event: move self")
                            }
                            Log.i(tag, "File: ${file.path}")
                        }
                    }
                }
            },
        )

    /**
     * Registered while the fragment is being constructed, since launchers must exist before it
     * starts. When the user allows it, the delete runs again; the list is not reloaded here.
     */
    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.i(tag, "Delete confirmed")
                // Runs deleteFile again with the stored id now that the user has approved; if it
                // throws a recoverable exception again, the consent screen is launched again.
                pendingFileId?.run { deleteFile(this) }
            }
        }

    override fun initListeners() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is touched only while the view exists.
        viewModel.state.observe(viewLifecycleOwner) { videoState ->
            when (videoState.status) {
                VideoState.Status.SUCCESS -> {
                    try {
                        // SUCCESS carries the full list of date headers and video items; a failed
                        // cast is caught below and only printed.
                        val newList = videoState.data as ArrayList<Any>
                        with(binding) {
                            progressBar.hide()
                            if (newList.isEmpty()) {
                                showEmptyView()
                            } else {
                                emptyState.rootLayout.hide()
                            }
                        }
                        // Update the adapter with the new list of items
                        adapter.setItems(newList)
                        Log.i(tag, "data: ${newList.size}")
                        Log.i(tag, "videos: ${videos.size}")
                        Log.i(tag, "size: ${binding.itemList.adapter?.itemCount}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Here ERROR delivers one newly added FilePickerItem rather than a failure, and
                // the list is patched in place instead of replaced.
                VideoState.Status.ERROR -> {
                    // Get the added file from UI state
                    val addedFile = videoState.data as FilePickerItem

                    // Insert the new file into the videos list
                    if (File(addedFile.filePath).exists()) {
                        if (videos.size > 0) {
                            // The first row is treated as the newest date header; the new item
                            // joins it when the date keys match, otherwise a new header is added
                            // above it.
                            val newItemDate = DateUtils.formatDateKey(addedFile.lastModified)
                            if (newItemDate == (videos[0] as DateItem).date) {
                                // Example: if the header at index 0 already has the new item's
                                // date key, the item goes to index 1 under it and one insert is
                                // notified.
                                videos.add(1, addedFile)
                                adapter.notifyItemInserted(1)
                            } else {
                                // Adding the item and then its header at index 0 leaves the header
                                // at 0 and the item at 1, which matches the two-row range that is
                                // notified.
                                videos.add(0, addedFile)
                                videos.add(0, DateItem(DateUtils.formatDateKey(addedFile.lastModified)))
                                adapter.notifyItemRangeInserted(0, 2)
                            }
                        } else {
                            videos.add(0, addedFile)
                            videos.add(0, DateItem(DateUtils.formatDateKey(addedFile.lastModified)))
                            adapter.notifyItemRangeInserted(0, 2)
                        }

                        if (videos.size > 0) {
                            // Every branch above leaves the new item at index 1, so this refreshes
                            // that row.
                            adapter.notifyItemChanged(1)
                            binding.emptyState.rootLayout.hide()
                        } else {
                            showEmptyView()
                        }

                        binding.itemList.smoothScrollToPosition(0)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The file is scanned first so ShareMediaScanListener gets a MediaStore entry for it. fileType 1 is
     * treated as video, anything else as image.
     */
    override fun onPlay(item: FilePickerItem) {
        if (!File(item.filePath).exists()) {
            requireContext().showToastRes(R.string.file_does_not_exist)
            return
        }

        val mimeType = if (item.fileType == 1) "video/*" else "image/*"
        MediaScannerConnection.scanFile(
            requireContext(),
            arrayOf(item.filePath),
            arrayOf(mimeType),
            ShareMediaScanListener(mimeType, requireContext()),
        )
    }

    override fun onSelect(item: FilePickerItem) {
        if (item.fileType == 1) {
            activity?.let { activity ->
                startActivity(
                    Intent(requireContext(), VideoPlayerActivity::class.java).apply {
                        putExtra("item", toJson(item))
                        putExtra("key_tracking_screen_from", "${activity::class.java.simpleName}_Video")
                    },
                )
            }
        }
    }

    /**
     * Opens a rename dialog prefilled with the file name without its extension; a missing file
     * stops with a toast.
     */
    override fun onRemove(item: FilePickerItem) {
        val file = File(item.filePath)
        if (!file.exists()) {
            requireContext().showToastRes(R.string.file_does_not_exist)
            return
        }
        InputDialog(
            context = requireContext(),
            dialogTitle = getString(R.string.rename),
            initialText = file.nameWithoutExtension,
            error = getString(R.string.reject_characters) + " /\\?%*:|\"<>.,;=#",
            positiveButtonText = getString(R.string.ok),
            negativeButtonText = getString(R.string.cancel),
            listener =
                object : TextSubmitListener {
                    override fun onTextSubmitted(text: String) {
                        // Always appends .mp4; for example, parent /sdcard/App and input trip give
                        // /sdcard/App/trip.mp4.
                        val newFilePath = "${file.parent}${File.separator}$text.mp4"
                        val newFile = File(newFilePath)
                        // The position is looked up by path; -1 means the item is no longer
                        // listed, and then the submit does nothing.
                        val position =
                            videos.indexOfFirst { it is FilePickerItem && it.filePath == item.filePath }

                        if (position != -1) {
                            val currentItem = videos[position] as FilePickerItem
                            pendingFileId = item.id
                            pendingFile = newFile
                            pendingPosition = position

                            // On Android 11 and later the rename goes through MediaStore after
                            // user consent; the result arrives in onActivityResult with code 103
                            // and uses the pending fields set just above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                requestWriteAccess(this@VideoFragment, item.id.toString())
                            } else {
                                // On older versions the file is renamed on disk directly, then the
                                // item's path is updated and the new path is rescanned.
                                if (file.renameTo(newFile)) {
                                    currentItem.filePath = newFilePath
                                    adapter.notifyItemChanged(position)
                                    MediaScannerConnection.scanFile(
                                        requireContext(),
                                        arrayOf(newFile.path),
                                        arrayOf("video/*"),
                                        ItemScanCallback(currentItem, 1),
                                    )
                                } else {
                                    requireContext().showToastRes(R.string.fail)
                                }
                            }
                        }
                    }
                },
        ).show()
    }

    override fun onOpen(item: FilePickerItem) {
        activity?.let { activity ->
            if (RemoteConfigFlags.isIapEnabled() && !BillingManager.getInstance().hasNewPurchase) {
                activity.startActivity(
                    Intent(activity, IAPActivity::class.java).apply {
                        putExtra(
                            "key_tracking_screen_from",
                            activity::class.java.simpleName,
                        )
                    },
                )
            } else {
                this@VideoFragment.activity?.apply {
                    val serializedItem = toJson(item)
                    val intent = Intent(this, CompressVideoActivity::class.java)
                    intent.putExtra("key_tracking_screen_from", this::class.java.simpleName + "_Video")
                    // Sends the single item as JSON under "items", while onDelete sends a
                    // one-element list under the same key.
                    intent.putExtra("items", serializedItem)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request 333 returns from the overlay permission screen; the floating-ball preference is
        // set only if the permission is now granted.
        if (requestCode == 333) {
            if (Settings.canDrawOverlays(requireContext())) {
                sharedPreferences.putBoolean("show_floating_ball", true)
            } else {
                requireContext().showToastRes(R.string.acc_permiss)
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // Write access granted for the pending rename
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val fileId = pendingFileId
                val file = pendingFile
                val position = pendingPosition

                // If any pending value is missing, no rename was prepared, so the result is
                // ignored.
                if (fileId == null || file == null || position == null) return

                val id = fileId.toString()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val values = ContentValues()
                    val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    // The row is marked pending first; the second update sets the new display name
                    // and clears the flag. For example, pendingFile …/trip.mp4 gives DISPLAY_NAME
                    // trip.mp4.
                    values.put(MediaStore.Video.Media.IS_PENDING, 1)
                    requireContext().contentResolver.update(uri, values, null, null)

                    // now once we've done our updates
                    values.clear()
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                    values.put(MediaStore.Video.Media.IS_PENDING, 0)
                    requireContext().contentResolver.update(uri, values, null, null)

                    // Reloads the whole list so the renamed entry returns through a SUCCESS state.
                    viewModel.loadVideos(requireActivity().contentResolver)

                    MediaScannerConnection.scanFile(
                        requireContext(),
                        arrayOf(file.path),
                        arrayOf("video/*"),
                        MediaScanCallback(this, position),
                    )
                }
            }
        }
    }

    override fun onShare(item: FilePickerItem) {
        // Only videos are handled; pendingFileId is set before the dialog so that deleteLauncher
        // can retry with the same id.
        if (item.fileType != 1) return
        pendingFileId = item.id
        MessageDialog(
            context = requireContext(),
            title = getString(R.string.delete_file_from_device),
            content = getString(R.string.file_will_be_deleted_permanently),
            confirmText = getString(R.string.btn_delete),
            cancelText = getString(R.string.cancel),
            listener =
                object : DialogActions {
                    override fun onConfirm() {
                        pendingFileId?.run {
                            deleteFile(this)
                        }
                    }

                    override fun onCancel() {}

                    override fun onDismiss() {}
                },
        ).show()
    }

    override fun onDelete(item: FilePickerItem) {
        // Opens the editor for video items only, with the item wrapped in a one-element JSON list.
        if (item.fileType == 1) {
            activity?.let { activity ->
                val serializedItem = toJson(arrayListOf(item))
                val intent =
                    Intent(
                        requireContext(),
                        EditVideoActivity::class.java,
                    )
                intent.putExtra("items", serializedItem)
                intent.putExtra("key_tracking_screen_from", "${activity::class.java.simpleName}_Video")
                startActivity(intent)
            }
        }
    }

    private fun hideListItem(filePath: String) {
        try {
            Log.i(tag, "Hide deleted item: $filePath")
            // The view model update is posted to the main thread; if the fragment is detached,
            // requireActivity throws and the exception is only printed.
            requireActivity().runOnUiThread {
                viewModel.removeVideo(filePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.i(tag, "On destroy")
        // Unregister from EventBus
        EventBus.getDefault().unregister(this)

        // Stop watching the directory when the fragment is destroyed
        fileObserver.stopWatching()

        // Cleared only if it still points here, so a listener set by a newer fragment is kept.
        if (AdManager.homeListener === this) {
            AdManager.homeListener = null
        }
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        Log.i("$tag EventBus", event.toString())

        // Only the "update_list_video" action triggers a fresh MediaStore query. It runs on the io
        // scheduler, results reach updateVideoList on the main thread, and failures go to
        // ErrorConsumer.
        if (event.action == "update_list_video") {
            val fileQueryTask =
                VideoQueryTask(
                    MediaStoreQuery(requireActivity().contentResolver),
                )
            viewModel.run {
                Single.fromCallable(fileQueryTask)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ videos: MutableList<Any>? -> updateVideoList(videos) }, VideoFragmentViewModel.ErrorConsumer)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.i(tag, "On start")
        // Register to EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun initViews() {
        // Created here so the code 333 branch of onActivityResult has preferences to write to.
        sharedPreferences = RecorderPrefs(requireContext())
        binding.itemList.adapter = adapter

        shimmerLayout = view?.findViewById<ShimmerFrameLayout?>(R.id.shimmerLayout)
        AdManager.homeListener = this
        // The ad is shown only to users without a new purchase and only if AdManager already holds
        // a loaded homeAd; otherwise the container stays hidden until onAdReady.
        activity?.let {
            if (!BillingManager.getInstance().hasNewPurchase) {
                if (AdManager.homeAd != null) {
                    binding.container.show()
                    adShown = true
                    ads.AdManager.getInstance().showNativeAd(
                        it,
                        AdManager.homeAd,
                        binding.container,
                        shimmerLayout,
                    )
                } else {
                    binding.container.hide()
                }
            } else {
                binding.container.hide()
            }
        }

        // Watching starts together with the view and stops only in onDestroy.
        fileObserver.startWatching()

        viewModel.loadVideos(requireActivity().contentResolver)
    }

    /**
     * Runs when the ad finishes loading after initViews; adShown prevents a second placement, and
     * the same purchase and null checks apply.
     */
    override fun onAdReady() {
        activity?.let {
            if (!adShown) {
                if (!BillingManager.getInstance().hasNewPurchase) {
                    if (AdManager.homeAd != null) {
                        binding.container.show()
                        adShown = true
                        ads.AdManager.getInstance().showNativeAd(
                            it,
                            AdManager.homeAd,
                            binding.container,
                            shimmerLayout,
                        )
                    } else {
                        binding.container.hide()
                    }
                } else {
                    binding.container.hide()
                }
            }
        }
    }

    override fun onAdFailed() {
        binding.container.hide()
    }

    /**
     * Deletes the MediaStore video row by id through the content resolver.
     */
    private fun deleteFile(fileId: Long) {
        try {
            val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId)
            requireContext().contentResolver.delete(uri, null, null)
        } catch (securityException: SecurityException) {
            // On Android 10 and later, a RecoverableSecurityException carries a consent intent
            // that is launched through deleteLauncher, which retries on approval. Other security
            // exceptions are caught and nothing further happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && securityException is RecoverableSecurityException) {
                try {
                    val intentSender = securityException.userAction.actionIntent.intentSender
                    val request = IntentSenderRequest.Builder(intentSender).build()
                    deleteLauncher.launch(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showEmptyView() {
        binding.emptyState.rootLayout.show()
    }

    companion object {
        const val ZERO = 0

        /**
         * Asks the user for write access to one video row, built from its MediaStore id.
         */
        fun requestWriteAccess(
            fragment: VideoFragment,
            fileId: String,
        ) {
            val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId)
            val collection = listOf(uri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fragment.context?.let { startContext ->
                    val editPendingIntent = MediaStore.createWriteRequest(startContext.contentResolver, collection)
                    // Request code 103 ties this request to onActivityResult; if the fragment has
                    // no context, no request is made and the pending fields stay set.
                    fragment.startIntentSenderForResult(editPendingIntent.intentSender, 103, null, 0, 0, 0, null)
                }
            }
        }
    }
}
