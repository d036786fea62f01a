/*
 * Shows a saved result for sharing: a path ending in "mp4" is played in an ExoPlayer with a slider
 * that follows the position, and any other path is loaded as an image with Glide. The view model's
 * state LiveData drives the video side, and its status codes select reloads, seeks and the slider
 * range. A native ad fills containerFrame unless a purchase exists, and this activity acts as
 * AdManager's listener until destroyed. initListener and initData use the player and filePath that
 * initView sets up, so initView has to run before them.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.share

import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.ads2.ProcessAdListener
import app.ads2.RemoteConfigFlags
import app.binding.MediaPreviewBinding
import app.media.MediaStoreQuery
import app.model.EditResolutionItem
import app.model.EditVideoItem
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.util.showToastRes
import app.ui.editvideo.SliderChangeListener
import app.ui.share.ShareMediaScanListener
import app.util.DateUtils
import adapter.Constants
import billing.BillingManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.slider.Slider
import com.weltatra.videoeditor.screenrecorder.R
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.CloseAppEvent
import java.io.File
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity<MediaPreviewBinding>(), AdStateListener {
    private lateinit var mediaHelper: MediaStoreQuery
    val viewModel: ShareVideoViewModel by viewModels()
    private var filePath = ""
    private var adShown = false
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var player: ExoPlayer
    private var resumeOnStart = false
    /**
     * Polls the player every 100 ms and mirrors its position onto the slider and the time label.
     * The position is rounded down to the slider's step, for example 12,345 ms becomes 12,300.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
        // Slider values are in milliseconds with a step of 100
        val position = (player.currentPosition / 100 * 100).toFloat()

        // Positions past valueTo are skipped rather than clamped, because the Material Slider
        // rejects a value outside its range.
        if (position <= binding.seekBar.valueTo){
            binding.seekBar.value = position
            binding.titleText.text = DateUtils.formatHmsSeconds(position.toLong())
        }

        // Reposts itself, so the loop runs until removeCallbacks is called in onDestroy, on slider
        // touch, or on status 7.
        handler.postDelayed(this, 100L)
        }
    }

    override fun getLayoutId() = R.layout.activity_share
    /**
     * Releases the player only when it was created, since image paths never build one. The
     * listener is cleared only while it still points here, so a newer activity's registration
     * survives.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        handler.removeCallbacks(progressRunnable)
        if (::player.isInitialized) player.release()
        if (AdManager.listener === this) {
            AdManager.listener = null
        }
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // Finishes this activity and every activity below it in the task.
        if (event.action == "close_app") {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        // The check keeps a second onStart from registering twice, because EventBus rejects a
        // duplicate registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // Resumes only the playback that onStop paused.
        if (resumeOnStart) {
            resumeOnStart = false
            play()
        }
    }

    override fun onStop() {
        super.onStop()
        // A video the user had paused has playWhenReady false, so it stays paused when the
        // activity returns.
        if (::player.isInitialized && player.playWhenReady) {
            resumeOnStart = true
            pausePlayback()
        }
    }

    override fun onAdReady() {
        // initView may already have shown the cached ad, so this guard keeps it from being shown
        // twice.
        if (adShown) return

        val billingManager = BillingManager.getInstance()
        if (billingManager.hasNewPurchase) {
            binding.containerFrame.hide()
            return
        }

        if (AdManager.processAd != null){
            binding.containerFrame.show()
            adShown = true

            val nativeAdManager = ads.AdManager.getInstance()
            nativeAdManager.showNativeAd(this, AdManager.processAd, binding.containerFrame, shimmerLayout)
        } else {
            binding.containerFrame.hide()
        }
    }

    override fun onAdFailed() {
        binding.containerFrame.hide()
    }

    /**
     * Passed to showNativeAd together with the container. It is null until initView finds it.
     */
    private var shimmerLayout: ShimmerFrameLayout? = null
    override fun initView() {
        mediaHelper = MediaStoreQuery(contentResolver)

        // The "key_path" extra is required, and the cast throws if it is absent.
        filePath = intent.getStringExtra("key_path") as String
        shimmerLayout = findViewById(R.id.shimmer_container)

        // Registered before any load starts, so the result callbacks reach this activity.
        AdManager.listener = this
        val billingManager = BillingManager.getInstance()
        if (billingManager.hasNewPurchase) {
            binding.containerFrame.hide()
        } else {
            if (AdManager.processAd != null){
                binding.containerFrame.show()
                adShown = true

                val nativeAdManager = ads.AdManager.getInstance()
                nativeAdManager.showNativeAd(this, AdManager.processAd, binding.containerFrame, shimmerLayout)
            } else {
                binding.containerFrame.hide()
            }
        }

        // A new ad is requested only when none is cached. A remote-config error counts as false.
        // Without a load, onAdFailed goes through the listener, which is this activity, and hides
        // the container.
        if (AdManager.processAd == null){
            var shouldShowProcess = false
            try {
                shouldShowProcess = if (RemoteConfigFlags.remoteConfigEnabled) RemoteConfigFlags.remoteConfig.getBoolean("on_native_edit_done") else false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (shouldShowProcess && !billingManager.hasNewPurchase)
                ads.AdManager.getInstance().loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", R.layout.ad_view_native, ProcessAdListener())
            else
                AdManager.listener?.onAdFailed()
        }

        // Handle video or image display
        if (filePath.endsWith("mp4")) {
            // The player exists only for mp4 paths.
            player = ExoPlayer.Builder(this).build()
            // If the video isn't found, no state is posted, but playback below still starts from
            // filePath.
            mediaHelper.findVideo(filePath)?.let { mediaVideo ->
                with(viewModel) {
                    val path = mediaVideo.file.path
                    if (File(path).exists()) {
                        val retriever = MediaMetadataRetriever()
                        // The flag is true only when the metadata reads "yes". Any exception
                        // yields false, and the retriever is always released.
                        val hasAudio = try {
                            retriever.setDataSource(path)
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
                        } catch (e: Exception) {
                            false
                        } finally {
                            retriever.release()
                        }
                        // The third argument is the duration rounded down to 100 ms, for example
                        // 12,345 gives 12,300.
                        video = EditVideoItem(
                            path,
                            mediaVideo.duration,
                            mediaVideo.duration / 100 * 100,
                            mediaVideo.width,
                            mediaVideo.height,
                            mediaVideo.size,
                            hasAudio,
                            mediaVideo.fileType
                        )

                        // Pick the largest resolution that fits the shorter side of the video
                        val minSide = minOf(video.width, video.height)
                        // Takes the first entry, in list order, that is not above the shorter
                        // side, and falls back to the last entry. If the list ran 1080, 720, 480,
                        // a 1280x720 video would give a shorter side of 720 and a limit of 720.
                        limit = Constants.resolutions.firstOrNull { minSide >= it }
                            ?: Constants.resolutions.last()
                        // Keeps every resolution up to the limit, and flags only the limit entry
                        // as true in both booleans.
                        for (resolution in Constants.resolutions) {
                            if (resolution <= limit) {
                                items.add(
                                    EditResolutionItem(
                                        resolution,
                                        resolution == limit,
                                        resolution == limit
                                    )
                                )
                            }
                        }
                        if (items.isEmpty()) {
                            items.add(EditResolutionItem(Constants.resolutions.last(), false, true))
                        }
                        state.value = ShareVideoState(items, limit)
                    } else {
                        // Status 10 carries the error message when the file is gone.
                        state.value = ShareVideoState(10, "Video doesn't exists")
                    }
                }
            }

            binding.root.show()
            binding.photoView.hide()
            // Playback starts at once, so the button shows the pause icon.
            binding.playerView.player = player
            player.addMediaItem(MediaItem.fromUri(filePath))
            player.prepare()
            player.play()
            binding.thumbnailView.setImageResource(R.drawable.ic_pause_btn)
        } else {
            // Hides the player area and shows only the image.
            binding.root.hide()
            binding.photoView.show()

            Glide.with(this)
                .load(filePath)
                .centerCrop()
                .placeholder(R.drawable.ic_no_media)
                .into(binding.photoView)
        }
    }

    override fun initListener() {
        // Dispatches on status. 2 reposts as 4 with the current video, 3 and 4 recompute scale, 4
        // also reloads the player, 5 seeks, 6 moves the slider, and 7 sets the slider's maximum.
        viewModel.state.observe(
            this,
        ) { myState: ShareVideoState ->
            when (myState.status) {
                2 -> {
                    try {
                        viewModel.state.value = ShareVideoState(
                                4,
                                "",
                                viewModel.video
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                3 -> viewModel.computeScale()
                4 -> {
                    val item = myState.payload as EditVideoItem
                    // Clearing first leaves the player holding only the new item instead of
                    // queuing it after the old one.
                    player.clearMediaItems()
                    val mediaItem = MediaItem.fromUri(item.filePath)
                    player.addMediaItem(mediaItem)
                    player.prepare()
                    viewModel.computeScale()
                }
                5 -> {
                    val millis = myState.payload as Long
                    player.seekTo(millis)
                }
                6 -> {
                    val x = myState.payload as Float
                    // The same range guard as in progressRunnable, so an out-of-range payload is
                    // ignored.
                    if (x in binding.seekBar.valueFrom..binding.seekBar.valueTo){
                        binding.seekBar.value = x
                        binding.titleText.text = DateUtils.formatHmsSeconds(x.toLong())
                    }
                }
                7 -> {
                    val maxDuration = myState.payload as Float
                    // The loop stops while the range changes. A current value above the new
                    // maximum is reset to 0, for example a maximum of 5,000 with the thumb at
                    // 7,300. The loop then restarts.
                    if (maxDuration > binding.seekBar.valueFrom){
                        handler.removeCallbacks(progressRunnable)
                        if (maxDuration < binding.seekBar.value) {
                            binding.seekBar.value = 0f
                        }
                        binding.seekBar.valueTo = maxDuration
                        binding.seekBar.stepSize = 100f
                        binding.subtitleText.text = DateUtils.formatHmsSeconds(maxDuration.toLong())
                        scheduleProgressUpdate()
                    }
                }
            }
        }
    }

    override fun initData() {
        // throttleFirst ignores further taps within 1 s of a handled one. imageView closes the
        // screen, and the four panels all start a media scan.
        binding.imageView.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { finish() }
        binding.leftPanel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { scanMediaFile(this) }
        binding.rightPanel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { scanMediaFile(this) }
        binding.bottomPanel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { scanMediaFile(this) }
        binding.toolbarPanel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe { scanMediaFile(this) }

        // Toggles playback based on the player's live state, not on the icon.
        binding.thumbnailView.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe {
            if (player.isPlaying) {
                pausePlayback()
            } else{
                play()
            }
        }

        if (filePath.endsWith("mp4")) {
            // The listener is added only for mp4 paths, since only then does a player exist.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when(playbackState)  {
                        // READY also fires after seeks and reloads, and each time it reposts the
                        // rounded duration as status 7. For example, 12,345 ms becomes 12,300.0.
                        ExoPlayer.STATE_READY -> {
                            with(viewModel) {
                                try {
                                    val duration =
                                        (video.duration.toFloat().toLong() / 100 * 100).toFloat()
                                    state.value = ShareVideoState(7, "", duration)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            scheduleProgressUpdate()
                        }
                        ExoPlayer.STATE_ENDED -> {
                            // At the end the video is paused and rewound to the start of the first
                            // item, ready to replay.
                            pausePlayback()
                            player.seekTo(0, 0)

                            binding.thumbnailView.setImageResource(R.drawable.ic_play_btn)
                        }

                        else -> {

                        }
                    }
                }
            })
        }

        binding.seekBar.addOnChangeListener(
            SliderChangeListener(this, 1)
        )

        binding.seekBar.addOnSliderTouchListener(object : Slider.OnSliderTouchListener{
            override fun onStartTrackingTouch(slider: Slider) {
                // Stops polling and pauses while dragging, so the runnable doesn't pull the thumb
                // back. Releasing restarts both.
                handler.removeCallbacks(progressRunnable)
                pausePlayback()
            }

            override fun onStopTrackingTouch(slider: Slider) {
                scheduleProgressUpdate()
                play()
            }

        })
    }

    /**
     * Keeps the button icon matched to the player state: the play icon while paused.
     */
    private fun pausePlayback() {
        player.pause()
        binding.thumbnailView.setImageResource(R.drawable.ic_play_btn)
    }

    private fun play(){
        player.play()
        binding.thumbnailView.setImageResource(R.drawable.ic_pause_btn)
    }

    private fun scheduleProgressUpdate() {
        // Posts one run. The runnable then reposts itself.
        handler.postDelayed(progressRunnable, 100)
    }

    companion object {
        /**
         * Takes the activity explicitly because the companion has no instance.
         */
        private fun scanMediaFile(activity: ShareActivity){
            val path = activity.filePath

            // A missing file only shows a toast, and the scan below still runs.
            if (!File(path).exists()){
                activity.showToastRes(R.string.toast_no_video_file_found)
            }

            // The MIME type follows the same "mp4" suffix test used elsewhere. The scan result is
            // passed to ShareMediaScanListener.
            val type: String = if (path.endsWith("mp4")) "video/*" else "image/*"
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(activity.filePath),
                arrayOf(type),
                ShareMediaScanListener(type, activity)
            )
        }
    }
}
