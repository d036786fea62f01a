/*
 * Previews a picked video in an ExoPlayer, lets the user choose a target resolution and quality,
 * and starts compression. initView decodes the video, builds the resolution list and pushes a
 * CompressState into the view model. initListener observes publicState and switches on its integer
 * status, so each setup step posts the next: list ready (2), media loaded (4), size estimated (8),
 * duration known (7). A main-thread Handler posts the playback position every 100 ms while
 * scheduled. The state field decides what back does.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video

import app.timeline.PageAdapter
import android.content.Intent
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import app.binding.PlayerPanelBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltatra.videoeditor.screenrecorder.R
import app.model.EditResolutionItem
import app.model.EditVideoItem
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity
import adapter.Constants
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.MessageDialog
import event.CloseAppEvent
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.showToast
import app.overlay.util.showToastRes
import app.ui.listeners.ActionClickListener
import app.ui.listeners.CompressQualityListener
import app.ui.listeners.CompressSliderListener
import listener.DialogCancelListener
import filepicker.model.FilePickerItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.util.DateUtils
import app.util.FileSizeFormatter
import java.io.File

@AndroidEntryPoint
class CompressVideoActivity : Hilt_CompressVideoActivity<PlayerPanelBinding>() {

    val tag: String = "CompressVideoActivity"

    lateinit var exoPlayer: ExoPlayer
    /**
     * Set in onStop only when playback was running, so onStart resumes only playback that going to
     * the background interrupted.
     */
    private var resumeOnStart = false

    /**
     * Back-press mode: 1 finishes, 2 closes the resolution panel, 3 asks before cancelling. Status
     * 1 sets it to 3, and statuses 9, 11, 12 and hideResolutionPanel reset it to 1.
     */
    var state = 1

    var adapter: PageAdapter? = null

    var dialog: MessageDialog? = null

    val viewModel by viewModels<CompressVideoViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_compress_video
    }

    override fun onBackPressed() {
        Log.i(tag, "Current view: $state")
        when (state) {
            1 -> {
                finish()
            }
            2 -> {
                hideResolutionPanel()
            }
            3 -> {
                // Kept in a field so that status 9 can dismiss it when compression ends while it
                // is showing.
                dialog = MessageDialog(
                    this,
                    getString(R.string.do_you_want_to_cancel_anyway),
                    getString(R.string.cancel),
                    getString(R.string.btn_continue),
                    DialogCancelListener(this)
                )
                dialog!!.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart, which checks isRegistered so that repeated
        // starts never register twice.
        EventBus.getDefault().unregister(this)
        stopProgressUpdate()
        // exoPlayer is assigned only in initView, so this guard avoids an
        // UninitializedPropertyAccessException if the activity is destroyed first.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // Only the "close_app" action closes the whole task, and any other action is ignored.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (resumeOnStart) {
            resumeOnStart = false
            playPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::exoPlayer.isInitialized && exoPlayer.playWhenReady) {
            resumeOnStart = true
            pausePlayback()
        }
    }

    override fun initView() {
        exoPlayer = ExoPlayer.Builder(this).build().apply {
            binding.playerView.player = this
        }

        // The "items" extra holds one FilePickerItem encoded as JSON.
        val json = intent.getStringExtra("items")
        val t = object : TypeToken<FilePickerItem>() {}.type
        // The TypeToken lets Gson build a FilePickerItem from the JSON text rather than a generic
        // map.
        val video: FilePickerItem = Gson().fromJson(json, t)
        if (File(video.filePath).exists()) {
            val path = video.filePath
            // The video has audio when the retriever reports an audio track
            val retriever = MediaMetadataRetriever()
            // Any exception from setDataSource or extractMetadata counts as no audio, and the
            // finally block releases the retriever on both paths.
            val hasAudio = try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
            } catch (e: Exception) {
                false
            } finally {
                retriever.release()
            }
            // With an integer duration, the third argument drops the last two digits: 12345 ms
            // becomes 123 * 100 = 12300.
            val videoItem = EditVideoItem(
                path,
                video.duration,
                video.duration / 100 * 100,
                video.width,
                video.height,
                video.size,
                hasAudio,
                video.fileType
            ).also {
                viewModel.video = it
            }
            // The shorter side is the nominal resolution, so 1920x1080 and 1080x1920 both give
            // 1080.
            val resolution =
                (if (videoItem.width < videoItem.height) videoItem.width else videoItem.height)
            // Takes the first listed height not above that side. When the list runs from high to
            // low, this is the largest one that fits. If none fits, it takes the last entry.
            viewModel.selectedHeight =
                Constants.resolutions.firstOrNull { it <= resolution } ?: Constants.resolutions.last()
            // Offers the chosen height and every listed height below it, with the chosen one
            // flagged in both boolean fields.
            Constants.resolutions.filter { it <= viewModel.selectedHeight }.forEach {
                viewModel.resolutions.add(EditResolutionItem(it, it == viewModel.selectedHeight, it == viewModel.selectedHeight))
            }
            if (viewModel.resolutions.isEmpty()) {
                viewModel.resolutions.add(EditResolutionItem(Constants.resolutions.last(), false, true))
            }
            // Status 2 carries the list and height to the observer, which builds the adapter and
            // then requests status 4.
            viewModel.state.value =  CompressState(2, "", viewModel.resolutions, viewModel.selectedHeight)
        } else {
            viewModel.state.value = CompressState.FACTORY.failure("Video doesn't exists")
        }
    }

    override fun initListener() {
        viewModel.publicState.observe(this) {  outState ->
            when(outState.status) {
                1 -> state = 3
                2 -> {
                    try {
                        // The casts are unchecked, and an exception is only printed, so a bad
                        // payload leaves the list unbuilt and media never loaded.
                        val l  = outState.data1 as ArrayList<EditResolutionItem>
                        val resolution = outState.data2 as Int
                        binding.tvResolutionValue.text = "${resolution}P"
                        binding.tvResolution.text = "${resolution}P"
                        adapter = PageAdapter(
                            this,
                            l,
                            ResolutionSelector(this)
                        )
                        binding.rvResolution.adapter = adapter
                        binding.tvResolution.show()
                        viewModel.state.value =  CompressState(4, "", viewModel.video)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // data1 and data2 are adapter positions. Both are rebound so the new row is
                // highlighted and the old one cleared. Then a new size estimate is requested.
                3 -> {
                    val selected = outState.data1 as Int
                    val older = outState.data2 as Int
                    val resolution = outState.data3 as Int
                    binding.tvResolution.text = "${resolution}P"
                    adapter?.notifyItemChanged(selected)
                    adapter?.notifyItemChanged(older)
                    viewModel.estimateSize()
                }
                4 -> {
                    val video = outState.data1 as EditVideoItem
                    binding.tvFileSize.text = FileSizeFormatter.formatSize(video.size)
                    // The original size is drawn struck through, beside the estimate that status 8
                    // fills in.
                    binding.tvFileSize.paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    Log.i(tag, "Set exo player")
                    Log.i(tag, "video: $video")
                    // Clearing first stops a repeated status 4 from appending a second copy of the
                    // video to the playlist.
                    exoPlayer.clearMediaItems()
                    val mediaItem = MediaItem.fromUri(video.filePath)
                    exoPlayer.addMediaItem(mediaItem)
                    exoPlayer.prepare()
                    viewModel.estimateSize()
                }
                5 -> {
                    val seekTo = outState.data1 as Long
                    exoPlayer.seekTo(seekTo)
                }
                6 -> {
                    // Snaps to the slider's 100 ms step: 12345.6f becomes 12345, then 12300f.
                    // Values outside valueFrom..valueTo are skipped, because the Slider rejects
                    // them.
                    val newPosition = ((outState.data1 as Float).toLong() / 100 * 100).toFloat()
                    if (newPosition in binding.sliderProgress.valueFrom..binding.sliderProgress.valueTo) {
                        binding.sliderProgress.value = newPosition
                        binding.tvElapsed.text = DateUtils.formatHmsSeconds(newPosition.toLong())
                    }
                }
                7 -> {
                    val v = outState.data1 as Float
                    // The value is reset to 0 before valueTo shrinks below it, so the slider never
                    // holds an out-of-range value. Updates are stopped and then rescheduled around
                    // the change.
                    if (v > binding.sliderProgress.valueFrom) {
                        stopProgressUpdate()
                        if (v < binding.sliderProgress.value) {
                            binding.sliderProgress.value = 0f
                        }
                        binding.sliderProgress.valueTo = v
                        binding.sliderProgress.stepSize = 100f
                        binding.tvDuration.text = DateUtils.formatHmsSeconds(v.toLong())
                        scheduleProgressUpdate()
                    }
                }
                8 -> {
                    val result = outState.data1 as Long
                    binding.tvEstimate.text = "≈ ${FileSizeFormatter.formatSize(result)}"
                }
                9 -> {
                    val r = outState.data1 as String
                    binding.layoutProgress.hide()
                    state = 1
                    dialog?.dismiss()

                    // A blank path means no output. Otherwise the file is scanned into the media
                    // store, the share screen opens with the path, and this activity finishes.
                    if (!r.isBlank()) {
                        showToast(r)
                        MediaScannerConnection.scanFile(
                            applicationContext, arrayOf(r), null
                        ) { _, _ -> }
                        startActivity(Intent(this, ShareActivity::class.java).apply {
                            putExtra("key_path", r)
                            putExtra("key_tracking_screen_from", "CompressVideoActivity")
                        })
                        finish()
                    }
                }
                10 -> {
                    val status = outState.data1 as String
                    binding.tvStatus.text = status
                }
                // Statuses 11 (cancelled) and 12 (failed) both hide the progress layout and return
                // back handling to mode 1.
                11 -> {
                    binding.layoutProgress.hide()
                    state = 1
                    showToastRes(R.string.cancel)
                }
                12 -> {
                    binding.layoutProgress.hide()
                    state = 1
                    showToastRes(R.string.compress_failed)
                }
            }
        }
    }

    override fun initData() {
        binding.imgBtnBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvResolution.setOnClickListener(ActionClickListener(this, 0))
        binding.sliderQuality.addOnChangeListener(CompressQualityListener(this))
        binding.btnPlay.setOnClickListener {
            // Compression starts through the ad loader's onFinished, which also shows the progress
            // layout.
            InterstitialAdLoader(this).onFinished()
        }

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(s: Int) {
                when (s) {
                    // Publishes the duration, rounded down to 100 ms, as status 7 so that the
                    // slider range matches the media.
                    Player.STATE_READY -> {
                        val state =
                            (viewModel.video.duration / 100 * 100).toFloat()
                        viewModel.state.value =  CompressState(7, "", state)
                        scheduleProgressUpdate()
                    }
                    Player.STATE_ENDED -> {
                        // At the end of playback, it pauses and rewinds to the start of the first
                        // item, so the next play starts from the beginning.
                        pausePlayback()
                        exoPlayer.seekTo(0, 0L)
                    }
                    else -> {}
                }
            }
        })

        binding.btnPlayPause.setOnClickListener {
            if (exoPlayer.isPlaying) {
                pausePlayback()
            } else {
                playPlayback()
            }
        }
        binding.sliderProgress.addOnChangeListener(CompressSliderListener(this))

        binding.sliderProgress.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            // While the user drags, ticks and playback stop so they don't move the thumb.
            // Releasing restarts both, even if playback was paused before.
            override fun onStartTrackingTouch(slider: Slider) {
                Log.i(tag, "start")
                Log.i("$tag start value", slider.value.toString())
                stopProgressUpdate()
                pausePlayback()
            }

            override fun onStopTrackingTouch(slider: Slider) {
                Log.i(tag, "stop")
                Log.i("$tag stop value", slider.value.toString())
                scheduleProgressUpdate()
                playPlayback()
            }
        })
    }

    fun hideResolutionPanel() {
        binding.imgBtnBack.show()
        binding.linearResolutionFps.hide()
        state = 1
    }

    /**
     * Bound to the main looper, so uiActionRunnable touches views and exoPlayer on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Publishes the current playback position and schedules the next update
    val uiActionRunnable = Runnable {
        // Runs again 100 ms later until stopProgressUpdate removes it.
        viewModel.state.value = CompressState(6, "", exoPlayer.currentPosition.toFloat())
        scheduleProgressUpdate()
    }

    fun pausePlayback() {
        exoPlayer.pause()
        binding.btnPlayPause.setImageResource(R.drawable.current_continue)
    }

    fun playPlayback() {
        exoPlayer.play()
        binding.btnPlayPause.setImageResource(R.drawable.current_pause)
    }

    fun scheduleProgressUpdate() {
        // Each call adds a pending run without removing earlier ones. stopProgressUpdate removes
        // every pending post of this runnable.
        handler.postDelayed(uiActionRunnable, 100)
    }

    fun stopProgressUpdate() {
        handler.removeCallbacks(uiActionRunnable)
    }

}
