/*
 * Runs as a foreground service that keeps a notification and, when allowed, floating overlay
 * controls, and drives screen recording through HbRecorder and single-frame screenshots through
 * MediaProjection. Commands arrive as intent actions in onStartCommand, and taps on the overlay
 * panel arrive through FloatingViewActions. Capture consent comes back over EventBus as a
 * CloseAppEvent, so onEvent is where a recording or a screenshot actually begins. HbRecorder
 * reports back through the RecorderListener methods, and onPauseWhileStarting is what sets
 * recording to true and starts the seconds timer. The recording and isPaused flags are shared by
 * the guards in pause, resume and stopRecord and by buildNotification, so each change is followed
 * by updateNotification.
 */
package com.weltatra.videoeditor.screenrecorder.service.record

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.media.MediaScannerConnection
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import ads.ServiceRunnable
import app.dialogs.AdResultDialog
import app.media.MediaStoreQuery
import app.media.RecorderPrefs
import app.overlay.floating.FloatingDragCallback
import app.overlay.floating.FloatingViewActions
import app.overlay.floating.RecordCountdownTimer
import app.overlay.util.hide
import app.overlay.util.show
import app.util.DateUtils
import app.util.FileUtil
import audio.capture.ErrorMessageRunnable
import audio.capture.FloatingPositionBridge
import audio.capture.FloatingTouchHandler
import audio.capture.HbRecorder
import audio.capture.OutputScanListener
import audio.capture.PendingMediaScanListener
import audio.capture.RecorderListener
import audio.capture.RecordingSizeHelper
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseService
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCameraView
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCloseView
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingCollapseView
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingExpandView
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingScreenShotView
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.RecordCountdownView
import com.weltatra.videoeditor.screenrecorder.ui.component.transparent.TransparentActivity
import event.CloseAppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import overlay.FloatingCameraListener
import java.io.File
import java.io.FileOutputStream

/**
 * The recording service: hosts the floating controls and the notification, records the screen
 * through HbRecorder and takes screenshots.
 *
 * Actions: none (show the notification and the floating controls), "record", "pause", "resume",
 * "stop", "screenshot", "reset" (after a recorder error), "exit". The capture consent arrives from
 * TransparentActivity as the "start_record" or "start_screenshot" event.
 */
class ScreenRecordService : BaseService(), RecorderListener, FloatingViewActions,
    FloatingCameraListener {
    lateinit var preferences: RecorderPrefs
    lateinit var hbRecorder: HbRecorder
    lateinit var mediaStoreHelper: MediaStoreQuery

    /**
     * Bound to the main looper, so the timer, the projection callback and the screenshot's image
     * listener all run on the main thread; onDestroy clears everything posted to it.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var progressDialog: AdResultDialog? = null
    var collapseView: FloatingCollapseView? = null
    var closeView: FloatingCloseView? = null
    var expandView: FloatingExpandView? = null
    var screenShotView: FloatingScreenShotView? = null
    var cameraView: FloatingCameraView? = null
    var countdownView: RecordCountdownView? = null

    /** Where the close target sits on screen, -1 while it is not shown. */
    var lastVisibilityFlag = -1
    var lastOverlayFlag = -1

    /**
     * Set to true only by onPauseWhileStarting, once HbRecorder reports the start, not when a
     * recording is requested; stopRecord and reset clear it.
     */
    var recording = false
    var isPaused = false
    /**
     * Seconds shown on the floating ball, set back to 0 at each start.
     */
    private var seconds = 0
    private lateinit var windowManager: WindowManager

    /** Counts the recorded seconds on the floating ball while recording. */
    private val timerTask = object : Runnable {
        override fun run() {
            // The text is still rewritten every second while paused, but the count holds, so the
            // shown time stands still until resume.
            if (!isPaused) seconds++
            collapseView?.binding?.textView?.text = DateUtils.formatMinutesSeconds(seconds.toLong())
            // The task reschedules itself, so it keeps running until stopRecord, reset or
            // onDestroy removes it from the handler.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Only a tap acts, taking a screenshot the same way the panel button does; drag events are
     * ignored.
     */
    private val screenShotTouch = object : FloatingDragCallback {
        override fun onDragStart() {}
        override fun onDragMove(x: Int, y: Int) {}
        override fun onDragEnd(x: Int, y: Int) {}
        override fun onTap() = onScreenshotClick()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        preferences = RecorderPrefs(this)
        mediaStoreHelper = MediaStoreQuery(contentResolver)
        hbRecorder = HbRecorder(this, this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground runs on every command, before the action is handled, because a service
        // started with startForegroundService must post its notification promptly or the system
        // stops it.
        startForeground(NOTIFICATION_ID, buildNotification())
        when (intent?.action) {
            "record" -> onStartRecord()
            "pause" -> pause()
            "resume" -> resume()
            "stop" -> stopRecord()
            "screenshot" -> onScreenshotClick()
            "reset" -> reset()
            "exit" -> {
                // The recording is stopped before the overlays and the service go away; stopRecord
                // returns at once when nothing is recording.
                stopRecord()
                removeFloatingViews()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            else -> showFloatingViews()
        }
        // The system does not recreate the service after killing it; it runs again only on a new
        // start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Unregistered first, so no start_record or start_screenshot event reaches a service that
        // is being torn down.
        EventBus.getDefault().unregister(this)
        // Passing null removes every pending callback and message, which also stops the seconds
        // timer.
        handler.removeCallbacksAndMessages(null)
        removeFloatingViews()
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // The payload must be the consent Intent; any other type throws ClassCastException on the
        // cast.
        when (event.action) {
            "start_record" -> startCountdown(event.data as Intent)
            "start_screenshot" -> takeScreenshot(event.data as Intent)
        }
    }

    private fun showFloatingViews() {
        // A non-null collapseView means the overlays already exist, so repeated starts do not
        // stack a second set; without the overlay permission, or with show_floating_ball off, only
        // the notification remains.
        if (collapseView != null || !Settings.canDrawOverlays(this) ||
            !preferences.getBoolean("show_floating_ball", true)
        ) return
        closeView = FloatingCloseView(this, windowManager, FloatingPositionBridge(this))
        // The close target starts hidden.
        closeView?.visibility = View.GONE
        expandView = FloatingExpandView(this, windowManager, this)
        screenShotView = FloatingScreenShotView(this, windowManager, screenShotTouch)
        collapseView = FloatingCollapseView(this, windowManager, FloatingTouchHandler(this))
        // The time label stays hidden until onPauseWhileStarting shows it.
        collapseView?.binding?.textView?.hide()
    }

    private fun removeFloatingViews() {
        // The camera overlay is closed separately, through onCloseCamera, before the other views
        // are removed.
        onCloseCamera()
        // Each overlay still present is removed from the window manager; null ones, never shown or
        // already removed, are skipped.
        listOf(collapseView, closeView, expandView, screenShotView, countdownView).forEach {
            if (it != null) windowManager.removeView(it)
        }
        // Clearing the fields lets a later showFloatingViews build the overlays again, since it
        // returns early while collapseView is non-null.
        collapseView = null
        closeView = null
        expandView = null
        screenShotView = null
        countdownView = null
    }

    /** A tap on the floating ball opens the panel. */
    fun refreshFloatingViews() {
        collapseView?.hide()
        expandView?.show()
    }

    private fun openTransparent(data: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because a service has no task of its own to start into;
        // the data extra tells TransparentActivity which consent to ask for.
        startActivity(
            Intent(this, TransparentActivity::class.java).putExtra("data", data)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The "setting", "home" and "edit" statuses open the app's screens through the receiver. */
    private fun openApp(status: String) {
        // Addressed to the receiver by class name, with the status as the only extra.
        sendBroadcast(Intent().setClassName(this, RECEIVER).putExtra("status", status))
    }

    /** The countdown setting is an index into 0, 3, 5 and 10 seconds; 3 when unset. */
    private fun startCountdown(data: Intent) {
        // The stored index must be 0 to 3, or the array lookup throws; for example, index 3 gives
        // 10 seconds, so the timer below runs for 10000 ms.
        val duration = intArrayOf(0, 3, 5, 10)[preferences.getInt("setting_countdown", 1)]
        // With no countdown, or with no overlay permission to draw one, recording starts at once.
        if (duration == 0 || !Settings.canDrawOverlays(this)) {
            hbRecorder.startRecording(data)
            return
        }
        // The countdown overlay is created once and reused until removeFloatingViews clears it.
        if (countdownView == null) countdownView = RecordCountdownView(this, windowManager)
        countdownView?.binding?.label?.text = duration.toString()
        countdownView?.show()
        // The recorder starts only when the timer ends, using the same consent Intent; the !!
        // holds because the view was just created or kept.
        RecordCountdownTimer(countdownView!!, { hbRecorder.startRecording(data) }, duration * 1000L).start()
    }

    fun pause() {
        // Only a running, unpaused recording can pause; other calls return without touching the
        // recorder.
        if (!recording || isPaused) return
        hbRecorder.pauseRecording()
        isPaused = true
        // The notification is rebuilt so its pause action turns into resume.
        updateNotification()
    }

    fun resume() {
        if (!recording || !isPaused) return
        hbRecorder.resumeRecording()
        isPaused = false
        updateNotification()
    }

    fun stopRecord() {
        // Returns when nothing is recording, so a stop from the notification or panel while idle
        // does nothing.
        if (!recording) return
        // The flags are cleared before the recorder stops, so the notification built afterwards
        // shows the idle actions.
        recording = false
        isPaused = false
        handler.removeCallbacks(timerTask)
        collapseView?.binding?.textView?.hide()
        hbRecorder.stopRecording()
        updateNotification()
    }

    /** After a recorder error the recorder is replaced, so a new recording can start. */
    private fun reset() {
        // Unlike stopRecord, this runs in every state and replaces the recorder with a fresh
        // HbRecorder instead of stopping it.
        recording = false
        isPaused = false
        handler.removeCallbacks(timerTask)
        collapseView?.binding?.textView?.hide()
        hbRecorder = HbRecorder(this, this)
        updateNotification()
    }

    /**
     * Captures one frame of the screen through a virtual display into an ImageReader, writes it
     * into the screenshot folder and scans it.
     */
    private fun takeScreenshot(data: Intent) {
        // When getMediaProjection returns null, the method ends and no screenshot is taken.
        val projection = (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
            .getMediaProjection(Activity.RESULT_OK, data) ?: return
        // Android 14 and later require a callback to be registered before createVirtualDisplay;
        // this empty one meets that.
        projection.registerCallback(object : MediaProjection.Callback() {}, handler)
        val size = RecordingSizeHelper().also { it.context = this }.computeRecordingSize()
        // At most two images are held at once; both this format and the ARGB_8888 bitmap below use
        // four bytes per pixel.
        val reader = ImageReader.newInstance(size.width, size.height, PixelFormat.RGBA_8888, 2)
        // The virtual display mirrors the screen, at the computed size and the device density,
        // straight into the reader's surface.
        val display = projection.createVirtualDisplay(
            "screenshot", size.width, size.height, resources.displayMetrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
        )
        reader.setOnImageAvailableListener({
            // acquireLatestImage gives null when no new frame is ready, and the listener then
            // waits for its next call.
            val image = it.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            // Rows can be padded, so the bitmap is made rowStride / pixelStride wide: with a width
            // of 1080, a rowStride of 4352 and a pixelStride of 4, it is 1088 pixels wide, and the
            // crop below cuts it back to 1080.
            val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, size.height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(plane.buffer)
            image.close()
            // Removing the listener and releasing the display and projection right after the first
            // frame means exactly one image is saved for each consent.
            it.setOnImageAvailableListener(null, null)
            display?.release()
            projection.stop()
            FileUtil.createFolder(FileUtil.screenshotDir)
            // A timestamp name with .png, inside the screenshot folder created just above if
            // missing.
            val path = FileUtil.screenshotDir + File.separator + DateUtils.createTimestampFileName() + ".png"
            FileOutputStream(path).use { out ->
                Bitmap.createBitmap(bitmap, 0, 0, size.width, size.height).compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // The reader is closed only after its pixels were copied into the bitmap.
            it.close()
            // The scan adds the new PNG to MediaStore; OutputScanListener receives the result
            // along with its path.
            MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/png"), OutputScanListener(this, path))
            handler.post(ServiceRunnable(this, 0))
        }, handler)
    }

    private fun buildNotification(): android.app.Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; creating one again with the same ID does
        // not add a second channel, so this can run on every rebuild.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
        // The actions follow the state: while recording, pause or resume plus stop; while idle,
        // record, screenshot and home. Each button broadcasts its status to the receiver.
        if (recording) {
            builder.setContentText(getString(if (isPaused) R.string.notification_paused else R.string.notification_recording))
            if (isPaused) builder.addAction(0, getString(R.string.resume), action("resume"))
            else builder.addAction(0, getString(R.string.pause), action("pause"))
            builder.addAction(0, getString(R.string.stop), action("stop"))
        } else {
            builder.setContentText(getString(R.string.notification_ready))
            builder.addAction(0, getString(R.string.record), action("record"))
            builder.addAction(0, getString(R.string.screenshot), action("screenshot"))
            builder.addAction(0, getString(R.string.home), action("home"))
        }
        return builder.build()
    }

    /**
     * Each status gets its own request code from its hashCode, because PendingIntents whose
     * Intents differ only in extras and share a request code are one and the same, and every
     * button would carry a single status. FLAG_IMMUTABLE meets the mutability flag that Android 12
     * requires.
     */
    private fun action(status: String): PendingIntent = PendingIntent.getBroadcast(
        this, status.hashCode(),
        Intent().setClassName(this, RECEIVER).putExtra("status", status),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Reposting under NOTIFICATION_ID replaces the foreground notification in place rather than
     * adding another.
     */
    private fun updateNotification() {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, buildNotification())
    }

    // RecorderListener

    /** Called once the recording has started. */
    override fun onPauseWhileStarting() {
        // The seconds count restarts from 0, and the timer is posted once, then reposts itself
        // every second.
        recording = true
        isPaused = false
        seconds = 0
        collapseView?.binding?.textView?.show()
        handler.post(timerTask)
        updateNotification()
    }

    override fun onPause() {}

    override fun onConversionStart() {
        // Opens the processing screen by class name; NEW_TASK is needed when starting from a
        // service.
        startActivity(Intent().setClassName(this, PROCESSING).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onProgress(label: String) {
        // Each progress label is posted as a "process" event.
        EventBus.getDefault().post(CloseAppEvent("process", label))
    }

    override fun onConversionError() {
        showToastResId(R.string.start_recording_failed)
    }

    override fun onRecordError(type: Int, label: String) {
        // Handled on the main thread through the handler; the label is not used here.
        handler.post(ErrorMessageRunnable(type, this))
    }

    /** The finished file is scanned into MediaStore with its size, then the lists update. */
    override fun onConversionProgress(path: String, width: Int, height: Int) {
        MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("video/mp4"), PendingMediaScanListener(this, path, width, height))
    }

    /**
     * A stop that gives only a path is scanned the same way, with 0 for both width and height.
     */
    override fun onStopWithPath(path: String) = onConversionProgress(path, 0, 0)

    // FloatingViewActions: the panel's buttons, each closing the panel first

    override fun onCollapseFloating() {
        // Hides the panel and shows the ball again.
        expandView?.hide()
        collapseView?.show()
    }

    override fun onCameraClick() {
        onCollapseFloating()
        // The camera button toggles: the first tap opens the camera overlay, and the next one
        // closes it.
        if (cameraView != null) onCloseCamera()
        else cameraView = FloatingCameraView(this, windowManager, this)
    }

    override fun onStartRecord() {
        onCollapseFloating()
        // One button both starts and stops: a running recording stops at once; otherwise
        // TransparentActivity asks for record consent, which later comes back as start_record.
        if (recording) stopRecord() else openTransparent("check_record_permission")
    }

    override fun onScreenshotClick() {
        onCollapseFloating()
        openTransparent("check_screenshot_permission")
    }

    override fun onSettingsClick() {
        onCollapseFloating()
        openApp("setting")
    }

    override fun onPressHome() {
        onCollapseFloating()
        // Sends the user to the launcher's home screen and leaves the overlays in place.
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onPressGallery() {
        onCollapseFloating()
        openApp("home")
    }

    override fun onPressCamera() {
        onCollapseFloating()
        openApp("edit")
    }

    /**
     * Only closes the panel.
     */
    override fun onPressRecent() = onCollapseFloating()

    /** Pauses or resumes a running recording. */
    override fun onPressMorning() {
        onCollapseFloating()
        // When nothing is recording, pause and resume both return early, so this does nothing.
        if (isPaused) resume() else pause()
    }

    // FloatingCameraListener

    override fun onCloseCamera() {
        cameraView?.let {
            // The camera is closed before its view leaves the window, and the field is cleared in
            // every case, so a repeat call does nothing.
            it.binding.cameraView.close()
            windowManager.removeView(it)
        }
        cameraView = null
    }

    companion object {
        @JvmField
        var ACCENT_COLOR: Int = 0
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "screen_recorder"
        /**
         * Class names kept as strings for setClassName, for the receiver and the processing
         * screen.
         */
        const val RECEIVER = "com.weltatra.videoeditor.screenrecorder.service.record.NotificationReceiver"
        const val PROCESSING = "com.weltatra.videoeditor.screenrecorder.ui.component.processing.ProcessingActivity"
    }
}
