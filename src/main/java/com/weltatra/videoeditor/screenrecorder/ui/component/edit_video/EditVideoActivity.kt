/*
 * Runs a video editing screen that previews the videos passed as a JSON "items" extra in an
 * ExoPlayer, with a view model that drives the UI through EditVideoState updates. initListener
 * turns each update into player seeks, label text, adapter refreshes or navigation. The integer
 * editState records the active panel or phase, and onBackPressed branches on it. initView builds
 * exoPlayer, so it has to run before initData attaches the player listener and before any update
 * that touches the player. After playback becomes ready, progress polling runs on the main thread
 * until onDestroy, and a successful export ends by opening ShareActivity.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.viewModels
import androidx.fragment.app.commit

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity

import ads.AdCallback
import ads.AdManager
import app.ads2.RemoteConfigFlags
import app.base3.EditSpeedFragment
import app.base3.EditVideoControllerFragment
import app.base3.EditVolumeFragment
import app.base3.EditPagerFragment
import app.binding.PlayerLayoutBinding
import app.model.EditResolutionItem
import app.model.EditVideoItem
import app.dialogs.ConfirmClickListener
import app.dialogs.MessageDialog
import app.dialogs.NavClickListener
import app.dialogs.PlaybackClickListener
import app.dispatch.DispatchRunnable
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.showToast
import app.overlay.util.showToastRes
import app.timeline.PageAdapter
import app.ui.editvideo.EditVideoBannerCallback
import app.ui.editvideo.EditVideoCloseListener
import app.ui.editvideo.EditVideoProgressListener
import app.ui.editvideo.MediaScanNotifier
import app.ui.editvideo.SliderChangeListener
import event.CloseAppEvent
import adapter.Constants
import billing.BillingManager
import billing.ClickHandler

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class EditVideoActivity : Hilt_EditVideoActivity<PlayerLayoutBinding>() {
    private val logTag = "EditVideoActivity"

    /**
     * Created lazily through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    val viewModel: EditVideoViewModel by viewModels()

    /**
     * Added once to mainContainer in initView and kept for the life of the activity.
     */
    private val controllerFragment = EditVideoControllerFragment()
    /**
     * A var because resetEditor swaps in a fresh instance after popping the back stack; back in
     * state 4 cancels editing on the current one first.
     */
    var timelineController = EditPagerFragment()
    /**
     * The same instances are reused: openResolutionPanel removes speedFragment and
     * openPlayerController removes volumeFragment.
     */
    val speedFragment = EditSpeedFragment()
    val volumeFragment = EditVolumeFragment()

    /**
     * Assigned in initView; onStop and onDestroy check isInitialized, so lifecycle callbacks that
     * run before initView do not throw.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * Set in onStop when the player meant to play, then consumed once by the next onStart.
     */
    private var resumeOnStart = false
    /**
     * onBackPressed handles values 1 to 7. The state observer sets 7 when loading starts, 2 when
     * loading completes, and 1 when processing ends; the panel helpers also reset it to 1.
     */
    var editState = 1

    /**
     * Null until VIDEO_INFO_AVAILABLE arrives, so a selection update that comes earlier only
     * changes the label.
     */
    private var resolutionAdapter: PageAdapter? = null

    /**
     * Kept so that EDIT_PROCESSING_SUCCESSFUL can dismiss the cancel prompt if it is still
     * showing.
     */
    private var progressDialog: MessageDialog? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One instance is both posted and removed, because Handler.removeCallbacks matches by the
     * runnable's identity.
     */
    private val progressRunnable = DispatchRunnable(this@EditVideoActivity, 3)

    /**
     * Read from the "from_result" extra; it decides whether back in state 1 goes to MainActivity
     * or asks for confirmation.
     */
    private var fromResult: Boolean = false
    var exportPending = false
    var resolutionPanelOpen = false
    var playerPanelOpen = false

    /**
     * Back handler for state 3: shows carbonImage, hides rowFour and returns to the idle state.
     */
    fun showResolutionFpsPanel() {
        binding.carbonImage.show()
        binding.rowFour.hide()
        editState = 1
    }

    /**
     * Back handler for state 6. With the flag set it posts CONVERT_FEATURE_MODE with the current
     * speed, then returns to the controller rows (editState 1) and drops the speed fragment.
     */
    fun openResolutionPanel(isShowConvertFeatureMode: Boolean) {
        resolutionPanelOpen = false

        binding.labelTwo.show()
        binding.labelFour.hide()

        if (isShowConvertFeatureMode) {
            // Setting LiveData.value directly requires the main thread, which holds here because
            // back presses run on it.
            viewModel.stateLiveData.value =
                EditVideoState(EditVideoState.CONVERT_FEATURE_MODE, "", viewModel.speed)
        }

        showPlayerController()

        supportFragmentManager.commit {
            remove(speedFragment)
        }
    }

    /**
     * Back handler for state 5: turns off looping, brings back rowThree and drops the volume
     * fragment.
     */
    fun openPlayerController() {
        playerPanelOpen = false
        binding.labelTwo.show()
        binding.labelFour.hide()
        setRepeatEnabled(false)

        showPlayerController()

        binding.rowThree.show()
        supportFragmentManager.commit {
            remove(volumeFragment)
        }
    }


    /**
     * The button icon shows the next action, so pausing displays the play icon and resuming
     * displays the pause icon.
     */
    fun pausePlayback() {
        exoPlayer.pause()
        binding.imageEnd.setImageResource(R.drawable.baseline_play_circle_24)
    }

    fun resumePlayback() {
        exoPlayer.play()
        binding.imageEnd.setImageResource(R.drawable.baseline_pause_circle_24)
    }

    /**
     * isPlaying is false while buffering even when play has been requested, so a toggle during
     * buffering calls play again instead of pausing.
     */
    fun togglePlayback() {
        if (exoPlayer.isPlaying) pausePlayback() else resumePlayback()
    }

    /**
     * Stores the flag in viewModel.hasLoaded and switches between looping the whole playlist and
     * stopping at its end.
     */
    fun setRepeatEnabled(isEnabled: Boolean) {
        viewModel.hasLoaded = isEnabled
        if (isEnabled) {
            exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    fun showFeatureTab() {
        binding.rowOne.hide()
        binding.rowTwo.show()
    }

    /**
     * super is never called, so back never finishes the activity by itself; every state maps to
     * its own action, and states outside 1 to 7 do nothing.
     */
    override fun onBackPressed() {
        Log.i(logTag, "Current view: $editState")
        when (editState) {
            1 -> {
                if (fromResult) {
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK empties the task, which leaves
                    // MainActivity as its only activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("key_tracking_screen_from", "EditVideoActivity")
                    startActivity(intent)
                } else {
                    // Playback is paused so the preview does not keep running behind the exit
                    // dialog.
                    pausePlayback()
                    var message = MessageDialog(
                        this@EditVideoActivity,
                        getString(R.string.do_you_want_to_comeback),
                        getString(R.string.exit),
                        getString(R.string.cancel),
                        EditVideoCloseListener(this)
                    )
                    message.show()
                }
            }

            2 -> {
                // editState is not changed here; it goes back to 1 only through a later update
                // such as EDIT_PROCESSING_COMPLETED or EDIT_PROCESSING_FAILED.
                viewModel.cancelProcessing()
            }

            3 -> {
                showResolutionFpsPanel()
            }

            4 -> {
                // The edit is cancelled on the current timeline fragment first, because
                // resetEditor replaces that reference with a new instance.
                timelineController.cancelEditing()
                resetEditor()
            }

            5 -> {
                openPlayerController()
            }

            6 -> {
                openResolutionPanel(true)
            }

            7 -> {
                // Stored in the field so that a success arriving while the prompt is open can
                // dismiss it.
                progressDialog = MessageDialog(
                    this@EditVideoActivity,
                    getString(R.string.do_you_want_to_cancel_anyway),
                    getString(R.string.cancel),
                    getString(R.string.btn_continue),
                    EditVideoProgressListener(this)
                )
                progressDialog!!.show()
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart but removal only here, so the activity keeps receiving
        // CloseAppEvent while it is stopped.
        EventBus.getDefault().unregister(this@EditVideoActivity)
        // Removes pending polling posts so the runnable does not fire against a destroyed
        // activity.
        stopProgressPolling()
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, and onStart runs again every time the
        // activity returns from the background.
        if (!EventBus.getDefault().isRegistered(this@EditVideoActivity)) {
            EventBus.getDefault().register(this@EditVideoActivity)
        }
        if (resumeOnStart) {
            resumeOnStart = false
            resumePlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        // Checks playWhenReady rather than isPlaying, so a player that was buffering when stopped
        // is also resumed on the next onStart.
        if (::exoPlayer.isInitialized && exoPlayer.playWhenReady) {
            resumeOnStart = true
            pausePlayback()
        }
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // Only the "close_app" action finishes this activity and every activity below it in the
        // same task affinity.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_video
    }

    override fun initView() {
        exoPlayer = ExoPlayer.Builder(this@EditVideoActivity).build()
        // Written to internal storage; FileOutputStream truncates, so each launch rewrites the
        // copy from the asset.
        val audioTempFilePath = "${filesDir.path}${File.separator}dummy.mp3"
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = assets.open("dummy.mp3")
            outputStream = FileOutputStream(audioTempFilePath)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream. Writing only length bytes keeps a short final
            // chunk (for example 300 of 1024) from being padded.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            Log.i(logTag, "Audio temp file created")
        } catch (e: Exception) {
            Log.e(logTag, "Can not create audio temp file:${e}")
            showToastRes(R.string.action_failed)
        } finally {
            // Both streams are null-checked because opening either one can throw before it is
            // assigned.
            inputStream?.close()
            outputStream?.close()
        }

        supportFragmentManager.commit {
            add(R.id.mainContainer, controllerFragment)
        }
        binding.playerView.player = exoPlayer

        val jsonStringVideos = intent.getStringExtra("items")
        fromResult = intent.getBooleanExtra("from_result", false)
        // The extra may be absent, in which case null is passed on to the view model.
        viewModel.loadVideosFromJson(jsonStringVideos)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isHasInternet: Boolean
        // On Q and above, only cellular, Wi-Fi or Ethernet transports count as connected; older
        // releases fall back to NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For API level 29 and above
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            isHasInternet =
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            // For API level 28 and below
            val activeNetwork = connectivityManager.activeNetworkInfo
            isHasInternet = activeNetwork != null && activeNetwork.isConnected
        }

        var bannerLoaded = false
        // The banner loads only with a network, no new purchase and the "on_banner_edit_video"
        // remote flag on; an exception while reading the flag leaves it off.
        if (isHasInternet && !BillingManager.getInstance().hasNewPurchase) {
            var isLoad = false
            try {
                isLoad =
                    if (RemoteConfigFlags.remoteConfigEnabled) RemoteConfigFlags.remoteConfig.getBoolean(
                        "on_banner_edit_video"
                    ) else false
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (isLoad) {
                AdManager.getInstance().loadBanner(
                    this,
                    "YOUR_BANNER_AD_UNIT_ID",
                    EditVideoBannerCallback(this)
                )
                bannerLoaded = true
            }
        }
        if (!bannerLoaded) {
            // When no banner is requested, the container is emptied and hidden so it takes no
            // space.
            binding.frameStart.removeAllViews()
            binding.frameStart.hide()
        }

        binding.labelTwo.show()
        binding.labelFour.hide()
    }

    override fun initListener() {
        // Observing with the activity as lifecycle owner delivers updates only while it is started
        // and removes the observer on destroy.
        viewModel.stateData.observe(this@EditVideoActivity) {
            when (it.status) {
                EditVideoState.START_LOAD_VIDEOS -> {
                    editState = 7
                }

                EditVideoState.LOAD_VIDEOS_COMPLETED -> {
                    editState = 2
                    binding.labelOne.text = getString(R.string.input_info)
                    binding.rootContainer.show()
                }

                EditVideoState.VIDEO_INFO_AVAILABLE -> {
                    try {
                        // The generic list cast is not checked element by element at runtime; a
                        // wrong Int cast throws and is caught, which leaves the label and adapter
                        // unchanged.
                        val list = it.firstValue as ArrayList<EditResolutionItem>
                        val currentResolution = it.secondValue as Int
                        val currentFps = it.thirdValue as Int
                        binding.labelTwo.text = "${currentResolution}P - ${currentFps}FPS"
                        resolutionAdapter =
                            PageAdapter(this@EditVideoActivity, list, ResolutionSelectListener(this))
                        binding.recycler.adapter = resolutionAdapter
                        binding.labelTwo.show()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                EditVideoState.VIDEO_INFO_ITEM_SELECT -> {
                    var previousIndex = it.firstValue as Int
                    var selectedIndex = it.secondValue as Int
                    var fps = it.thirdValue as Int
                    binding.labelTwo.text =
                        "${Constants.resolutions[selectedIndex]}P - ${fps}FPS"
                    // Only the old and new rows rebind; for example, moving the selection from 0
                    // to 2 refreshes items 0 and 2.
                    resolutionAdapter?.notifyItemChanged(previousIndex)
                    resolutionAdapter?.notifyItemChanged(selectedIndex)
                }

                EditVideoState.UPDATE_FEATURE_MODE -> {
                    var resolutionIndex = it.firstValue as Int
                    var fps = it.secondValue as Int
                    binding.labelTwo.text = "${resolutionIndex}P - ${fps}FPS"
                }

                EditVideoState.EDIT_PROCESSING_COMPLETED -> {
                    val back = it.firstValue as Boolean
                    editState = 1
                    binding.rootContainer.hide()
                    showToastRes(R.string.cancel)
                    // The processing panel is hidden either way; the activity closes only when the
                    // update asks to go back.
                    if (back) finish()
                }

                EditVideoState.EDIT_PROCESSING_FAILED -> {
                    val errorMessage = "${it.message}"
                    val back = it.firstValue as Boolean
                    editState = 1
                    binding.rootContainer.hide()
                    showToast(errorMessage)

                    if (back) {
                        finish()
                    }
                }

                EditVideoState.INIT_PLAYER -> {
                    val videos = it.firstValue as ArrayList<EditVideoItem>
                    val isReset = it.secondValue as Boolean
                    Log.i(logTag, "Set exo player")
                    for (video in videos) {
                        Log.i(logTag, "video: $video")
                    }
                    // The playlist is cleared before rebuilding, so repeated INIT_PLAYER updates
                    // do not stack duplicate items.
                    exoPlayer.clearMediaItems()
                    for (video in videos) {
                        val mediaItem: MediaItem = MediaItem.fromUri(video.filePath)
                        exoPlayer.addMediaItem(mediaItem)
                    }
                    exoPlayer.prepare()
                    // Seek to the first selected video only
                    for (index in videos.indices) {
                        val video = videos[index]
                        if (video.selected) {
                            if (isReset) {
                                exoPlayer.seekTo(index, 0L)
                            } else {
                                exoPlayer.seekTo(index, video.endAt)
                            }
                            break
                        }
                    }
                }

                EditVideoState.MEDIA_ITEM_TRANSITION -> {
                    val video = it.firstValue as EditVideoItem
                    // Volume is stored as a percentage and the player takes 0 to 1, so 50 becomes
                    // 0.5. Rotation is applied to the view, not to the media.
                    exoPlayer.volume = video.volume / 100f
                    binding.playerView.rotation = video.rotation.toFloat()
                }

                EditVideoState.TIMELINE_ITEM_SELECT -> {
                    val windowIndex = it.firstValue as Int
                    val position = it.secondValue as Long
                    // -1 means seeking within the current item; any other value picks the playlist
                    // item by index.
                    if (windowIndex == -1) {
                        exoPlayer.seekTo(position)
                    } else {
                        exoPlayer.seekTo(windowIndex, position)
                    }
                }

                EditVideoState.VIDEO_PLAY_PROGRESS -> {
                    val positionMs = it.firstValue as Long
                    exoPlayer.seekTo(positionMs)
                }

                EditVideoState.PREPARE_EXPORT -> {
                    // Example with 3 items: at index 2 the player pauses and rewinds to the start
                    // of item 0; at index 0 it moves on to item 1.
                    val currentWindowIndex = exoPlayer.currentMediaItemIndex
                    if (currentWindowIndex == exoPlayer.mediaItemCount - 1) {
                        pausePlayback()
                        exoPlayer.seekTo(0, 0)
                    } else {
                        exoPlayer.seekToNext()
                    }
                }

                EditVideoState.EDIT_PROCESSING_SUCCESSFUL -> {
                    val outputPath = it.firstValue as String
                    binding.rootContainer.hide()
                    editState = 1
                    progressDialog?.dismiss()
                    // A blank path skips the toast and the media scan, but ShareActivity is still
                    // opened with it.
                    if (outputPath.isNotBlank()) {
                        showToast(outputPath)
                        MediaScannerConnection.scanFile(
                            applicationContext,
                            arrayOf(outputPath),
                            null,
                            MediaScanNotifier.instance
                        )
                    }

                    val intent = Intent(this@EditVideoActivity, ShareActivity::class.java)
                    intent.putExtra("key_path", outputPath)
                    intent.putExtra(
                        "key_tracking_screen_from",
                        "EditVideoActivity"
                    )
                    startActivity(intent)
                    // Finishing here means back from the share screen does not return to this
                    // editor.
                    finish()
                }

                EditVideoState.REF_FILE_COMPLETED -> {
                    val totalSize = it.firstValue as String
                    binding.labelOne.text = getString(R.string.total_file) + ": " + totalSize
                }

                EditVideoState.PROGRESS_STATE -> {
                    val message = it.firstValue as String
                    binding.labelOne.text = message
                }

                EditVideoState.CALCULATE_FINAL_SIZE -> {
                    binding.rootContainer.hide()
                    editState = 1
                }
            }
        }
    }

    /**
     * Wires the click handlers and the player listener; it relies on exoPlayer already being built
     * in initView.
     */
    override fun initData() {
        binding.carbonImage.setOnClickListener(NavClickListener(this, 1))

        binding.labelTwo.setOnClickListener(ClickHandler(this, 2))

        binding.slider.addOnChangeListener(SliderChangeListener(this, 0))
        binding.labelThree.setOnClickListener(ConfirmClickListener(this, 1))
        binding.frameEnd.setOnClickListener(PlaybackClickListener(this, 1))

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // READY can be reported again after each seek or rebuffer, and every time it
                    // recomputes the duration and posts the runnable once more.
                    Player.STATE_READY -> {
                        viewModel.calculateTotalDuration()
                        startProgressPolling()
                    }

                    Player.STATE_ENDED -> {
                        // With repeat off, playback stops at the end, so the icon is switched to
                        // play and the player rewinds to the first item.
                        pausePlayback()
                        exoPlayer.seekTo(0, 0)
                    }
                }
            }
        })

        // Both player buttons toggle playback; the end button's icon shows the next action.
        binding.imageStart.setOnClickListener { togglePlayback() }

        binding.imageEnd.setOnClickListener { togglePlayback() }
    }

    /**
     * Shared by the panel-closing paths; it also resets editState to 1.
     */
    private fun showPlayerController() {
        binding.rowOne.show()
        binding.rowTwo.hide()
        editState = 1
    }

    fun resetEditor() {
        exportPending = false
        binding.labelTwo.show()
        binding.labelFour.hide()
        setRepeatEnabled(false)

        showPlayerController()
        // popBackStack is asynchronous, so the top entry is removed after this method returns.
        supportFragmentManager.popBackStack()
        timelineController = EditPagerFragment()
    }

    fun startProgressPolling() {
        // Posted with a 100 ms delay; stopProgressPolling removes every pending post of this
        // runnable.
        mainHandler.postDelayed(progressRunnable, 100)
    }

    fun stopProgressPolling() {
        mainHandler.removeCallbacks(progressRunnable)
    }

    /**
     * Ad callback that runs before an export. onNextAction clears the shared process interstitial
     * and requests a new one only when the "on_inter_process_edit" remote flag is on and there is
     * no new purchase. It then starts the export and shows the processing panel whatever the ad
     * outcome.
     */
    class InterstitialAdTask(private val activity: EditVideoActivity) : AdCallback() {
        override fun onNextAction() {
            app.ads2.AdManager.processInterstitial = null
            if (app.ads2.AdManager.processInterstitial == null) {
                var isLoad = false
                try {
                    isLoad =
                        if (RemoteConfigFlags.remoteConfigEnabled) RemoteConfigFlags.remoteConfig.getBoolean(
                            "on_inter_process_edit"
                        ) else false
                } catch (e: java.lang.Exception) {
                    // A failure reading the remote flag leaves isLoad false, so no interstitial is
                    // requested.
                    e.printStackTrace()
                }

                if (isLoad && !BillingManager.getInstance().hasNewPurchase) app.ads2.AdManager.processInterstitial =
                    AdManager.getInstance()
                        .loadInterstitial(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID")
            }
            // Runs unconditionally, so the export never waits on whether an ad was loaded.
            activity.viewModel.startExport()
            activity.binding.rootContainer.show()
        }
    }
}
