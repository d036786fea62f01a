/*
 * Plays one local video, passed as JSON in the launching intent, in an ExoPlayer with a custom
 * seek slider and play/pause buttons. initView decodes the item, picks the screen orientation from
 * its size, decides whether to load a banner, then prepares and starts the player, and
 * initListener then ties the player state and the slider to the same controls. startPlayback and
 * pausePlayback keep the player, the two toggle buttons and the delayed runnable on the shared
 * main-thread handler in step. Every exit goes through exitPlayer, and lifecycle callbacks
 * register with EventBus, pause and resume across stop and start, and release the player on
 * destroy.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.video_player

import org.greenrobot.eventbus.Subscribe
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.ads2.RemoteConfigFlags
import app.banner.BannerAdHolder
import app.banner.BannerTypeToken
import app.banner.ControlsToggleListener
import app.banner.SliderSeekListener
import app.binding.PlayerControlsBinding2
import app.jalrinia.ProgressUpdater
import app.dialogs.ActionClickListener
import app.dialogs.DialogActions
import app.overlay.floating.PlaybackClickListener
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.showToastRes
import app.util.DateUtils
import app.util.PremiumPrompt
import ads.AdManager
import billing.BillingManager
import callbacks.DeleteResultCallback
import carbon.widget.DispatchClickListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.IAPActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import event.CloseAppEvent
import filepicker.model.FilePickerItem
import org.greenrobot.eventbus.EventBus
import java.io.File
import ads.UiActionRunnable
import utils.FilePickerUtils

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity<PlayerControlsBinding2>() {

    override fun getLayoutId(): Int = R.layout.activity_video_player

    lateinit var player: ExoPlayer
    /**
     * Decoded once in initView and later read by the edit button and by DeleteConfirmListener.
     */
    var videoItem: FilePickerItem? = null
    /**
     * Read from the "from_result" extra and decides in exitPlayer whether to restart MainActivity
     * in a fresh task or just finish.
     */
    var fromResult = false
    /**
     * Set in onStop only when the player was playing, and cleared the first time onStart consumes
     * it, so playback resumes at most once per stop.
     */
    private var resumeOnStart = false

    val logTag = "VideoPlayerActivity"

    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread and may touch
     * views.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 100 ms after the player becomes ready and after a slider drag ends, and removed when
     * a drag begins and in onDestroy.
     */
    val updateProgressRunnable = ProgressUpdater(this, 5)
    /**
     * Posted 3000 ms after each startPlayback and removed by cancelHideControls on every pause, so
     * a pause within those 3 seconds stops it from running.
     */
    val hideControlsRunnable = UiActionRunnable(this, 4)
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    val deleteRequestLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), DeleteResultCallback(this, 6))
    override fun initView() {

        // Built before anything else because the rest of initView and all of initListener use the
        // player.
        player = ExoPlayer.Builder(this).build()

        val type = BannerTypeToken().type
        // The "item" extra must hold a FilePickerItem as JSON, or the !! reads below throw.
        videoItem = Gson().fromJson(intent.getStringExtra("item"), type)
        fromResult = intent.getBooleanExtra("from_result", false)

        val video_h = videoItem!!.height
        val video_w = videoItem!!.width
        // A 1920×1080 video goes landscape and a 1080×1920 one goes portrait, and a square video
        // also falls to portrait because the test is strict.
        if (video_w > video_h) {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            binding.leftContainer.setPadding(0, 0, 50, 0)
        } else {
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            binding.rightContainer.setPadding(0, 0,0,50)
        }


        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isDataConnected: Boolean = if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val activeNetwork: NetworkCapabilities? = cm.getNetworkCapabilities(network)
            // Transports 0, 1 and 3 are NetworkCapabilities' cellular, wifi and ethernet, so any
            // other active transport counts as offline.
            activeNetwork != null && (activeNetwork.hasTransport(0) || activeNetwork.hasTransport(1) || activeNetwork.hasTransport(3))
        } else {
            val activeNetwork = cm.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnected
        }
        // the banner is shown only when online, not purchased and enabled in the remote config
        var showAds = false
        if (isDataConnected && !BillingManager.getInstance().hasNewPurchase) {
            // Any exception while reading remote config falls back to no banner rather than
            // failing the screen.
            showAds = try {
                if (RemoteConfigFlags.remoteConfigEnabled) {
                    RemoteConfigFlags.remoteConfig.getBoolean("on_banner_view_video")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        if (showAds) {
            AdManager.getInstance().loadBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", BannerAdHolder(binding))
        } else {
            // Without a banner the container is emptied and hidden so it takes no space.
            binding.controlsLayer.removeAllViews()
            binding.controlsLayer.hide()
        }

        // Callers can hide the next, previous and fast-forward buttons for a playback-only view.
        val hideController = intent.getBooleanExtra("hide_controller", false)
        if (hideController) {
            binding.nextButton.hide()
            binding.previousButton.hide()
            binding.fastForwardButton.hide()
        }


        binding.playerView.player = player
        videoItem?.let { item ->
            val file = File(item.filePath)
            // Returning here leaves the player unprepared, and exitPlayer may still open the IAP
            // screen instead of simply finishing.
            if (!file.exists()) {
                showToastRes(R.string.file_not_found)
                exitPlayer()
                return
            }
            // The file name goes into durationText, while titleText later receives the formatted
            // duration.
            binding.durationText.text = file.name
            val mediaItem = MediaItem.fromUri(item.filePath)
            player.addMediaItem(mediaItem)
            player.prepare()
            startPlayback()
        }
    }

    override fun initListener() {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)

                when(state) {
                    // STATE_READY: the duration is rounded down to whole 100 ms steps, so 12,345
                    // ms gives valueTo 12,300 with stepSize 100, and the guard keeps valueTo above
                    // valueFrom as the Slider requires.
                    3 -> {
                        if (player.duration / 100L * 100L > binding.seekBar.valueFrom) {
                            binding.seekBar.valueTo = (player.duration / 100L * 100L).toFloat()
                            binding.seekBar.stepSize = 100.0f
                            binding.titleText.text = DateUtils.formatHmsOptionalHours(player.duration)
                            handler.postDelayed(updateProgressRunnable, 100L)
                        }
                    }
                    // STATE_ENDED: playback pauses and rewinds to the start of the first item, so
                    // pressing play restarts the video.
                    4 -> {
                        pausePlayback()
                        player.seekTo(0,0)
                        binding.leftContainer.show()
                        binding.rightContainer.show()
                        binding.fullscreenButton.show()
                        binding.rewindButton.hide()
                    }
                }
            }
        })


        // player view click action
        binding.playerView.setOnClickListener(ControlsToggleListener(binding,this))

        binding.playButton.setOnClickListener(PlaybackClickListener(this, 2))

        binding.previousButton.setOnClickListener(ActionClickListener(this, 2))

        // Edit opens the editor with this video as its one clip.
        binding.nextButton.setOnClickListener {
            pausePlayback()
            val intent = Intent(this, EditVideoActivity::class.java)
            intent.putExtra("items", FilePickerUtils.toJson(arrayListOf(videoItem)))
            intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
            startActivity(intent)
        }
        binding.fastForwardButton.setOnClickListener(
            DispatchClickListener(
                this,
                5
            )
        )
        // rewindButton acts as the pause control and fullscreenButton as the play control,
        // matching how startPlayback and pausePlayback swap their visibility.
        binding.rewindButton.setOnClickListener { pausePlayback() }
        binding.fullscreenButton.setOnClickListener { startPlayback() }


        binding.seekBar.addOnChangeListener(SliderSeekListener(this, binding))

        // Progress updates stop and playback pauses while the finger drags, so the updater does
        // not move the slider under it, and both restart on release.
        binding.seekBar.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                Log.i(logTag, "start")
                Log.i("$logTag start value", slider.value.toString())
                handler.removeCallbacks(updateProgressRunnable)
                pausePlayback()
            }

            override fun onStopTrackingTouch(slider: Slider) {
                Log.i(logTag, "stop")
                Log.i("$logTag stop value", slider.value.toString())
                handler.postDelayed(updateProgressRunnable, 100)
                startPlayback()

            }
        })
    }


    /**
     * Each call posts another delayed runnable without removing the earlier one, and only
     * pausePlayback clears them.
     */
    fun startPlayback() {
        player.play()
        binding.fullscreenButton.hide()
        binding.rewindButton.show()
        handler.postDelayed(hideControlsRunnable, 3000)
    }

    fun pausePlayback() {
        player.pause()
        binding.fullscreenButton.show()
        binding.rewindButton.hide()
        cancelHideControls()
    }

    fun cancelHideControls() {
        handler.removeCallbacks(hideControlsRunnable)
    }


    /**
     * Every exit pauses the player, including the IAP branch, which finishes and returns before
     * the fromResult handling.
     */
    fun exitPlayer() {
        // the IAP screen is skipped while the last update time lies within the past 30 minutes
        if (RemoteConfigFlags.isIapEnabled()) {
            val lastTime = PremiumPrompt.lastTime
            // With lastTime 0 the screen always opens, while a lastTime from ten minutes ago
            // (600,000 ms) fails the check and falls through.
            if (lastTime <= System.currentTimeMillis() - 1800000) {
                val it = Intent(this, IAPActivity::class.java)
                it.putExtra("key_tracking_screen_from", javaClass.simpleName)
                startActivity(it)
                finish()
                pausePlayback()
                return
            }
        }
        if (fromResult) {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK removes this activity along with the rest of the task, so no finish call
            // is needed on this path.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_tracking_screen_from", "VideoPlayerActivity")
            startActivity(intent)
        } else {
            finish()
        }
        pausePlayback()
    }

    /**
     * Back never takes the default path, so every exit passes through exitPlayer.
     */
    override fun onBackPressed() {
        exitPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, so it is undone here.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacks(updateProgressRunnable)
        // The player is assigned only in initView, so it may still be unset when the activity
        // is destroyed.
        if (::player.isInitialized) {
            player.release()
        }
        cancelHideControls()
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and the check stops a second
        // registration from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (resumeOnStart) {
            resumeOnStart = false
            startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        // playWhenReady is true while playing or waiting to play, so a video the user paused is
        // not resumed on return.
        if (::player.isInitialized && player.playWhenReady) {
            resumeOnStart = true
            pausePlayback()
        }
    }

    /**
     * On success the player exits straight away, and on API 29 and later a
     * RecoverableSecurityException asks the user for permission through deleteRequestLauncher,
     * whose result goes to its DeleteResultCallback.
     */
    fun deleteVideo(fileId: Long) {
        try {
            val uri =
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileId)
            contentResolver.delete(uri, null, null)
            exitPlayer()
        } catch (e: SecurityException) {
            if (VERSION.SDK_INT >= 29 && e is RecoverableSecurityException) {
                try {
                    val request = IntentSenderRequest.Builder(
                        (e as RecoverableSecurityException).userAction.actionIntent.intentSender
                    ).build()
                    deleteRequestLauncher.launch(request)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }

    /**
     * Confirming deletes the current video by its id and does nothing when no item was decoded.
     */
    class DeleteConfirmListener(val activity: VideoPlayerActivity) : DialogActions {
        override fun onCancel() {}
        override fun onDismiss() {}
        override fun onConfirm() {
            activity.videoItem?.let { activity.deleteVideo(it.id) }
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
