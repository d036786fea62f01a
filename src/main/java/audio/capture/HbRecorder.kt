/*
 * Records the screen by pairing a MediaProjection virtual display with either a MediaRecorder or,
 * when micAudio or internalAudio is set, a ScreenRecorder held in ffmpegRunner. startRecording
 * reads the settings, prepares the MediaRecorder, creates the projection and then a virtual
 * display on the recorder's surface. stopRecording releases these objects and reports through the
 * companion's handleStop. Results reach the RecorderListener both from handleStop and from the
 * CompressCallback overrides. The state field gates calls: startRecording runs only when state is
 * 3, and handleStop sets state back to 3 when a stop arrives while it is 1 or 2.
 */
package audio.capture

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.display.VirtualDisplay
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import adapter.Constants
import app.command.CompressCallback
import app.media.RecorderPrefs
import app.util.DateUtils
import app.util.FileUtil
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService
import java.io.File
import java.io.FileDescriptor

/**
 * Simple screen recorder helper based on MediaProjection and MediaRecorder.
 * The class exposes a small API which can be used from Activities/Services.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class HbRecorder(context: Context, listener: RecorderListener) : CompressCallback {
    companion object {

        /**
         * A non-null event (stopRecording passes "stop") clears paused. From state 1 it fires
         * onConversionStart, posts onSuccess one second later on the main looper and sets state to
         * 3 at once, so outputPath is read when the delayed block runs, not when it is posted.
         * State 2 reports the path straight to onStopWithPath. With no event, a nonzero i sets
         * paused and calls onPauseWhileStarting while state is 1, otherwise onPause.
         */
        private fun handleStop(
            self: HbRecorder,
            event: String? = null,
            i: Int = 0
        ) {
            if (event != null) {
                self.paused = false
                when (self.state) {
                    1 -> {
                        self.listener.onConversionStart()
                        Handler(Looper.getMainLooper()).postDelayed({
                            self.onSuccess(self.outputPath)
                        }, 1_000)
                        self.state = 3
                    }

                    2 -> {
                        val fileUrl = self.outputPath
                        self.listener.onStopWithPath(fileUrl)
                        self.state = 3
                    }
                }
            } else if (i != 0) {
                self.paused = true
                if (self.state == 1) {
                    self.listener.onPauseWhileStarting()
                } else {
                    self.listener.onPause()
                }
            }
        }
    }


    private val listener: RecorderListener = listener
    private val context: Context = context.applicationContext
    private val TAG = "HBRecorder"
    private val settings: RecorderPrefs = RecorderPrefs(context)
    /**
     * Public so the floating controls can read it. handleStop sets it true after a start and false
     * on a stop, and errorCallback also clears it.
     */
    var paused = false
    private var initialized = false
    /**
     * Fixed at -1 and passed to getMediaProjection together with resultData, the Intent given to
     * startRecording.
     */
    private val resultCode = -1
    private lateinit var resultData: Intent
    private var mediaProjection: MediaProjection? = null
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    private var fileDescriptor: FileDescriptor? = null
    private var ffmpegRunner: ScreenRecorder? = null
    /**
     * Set in loadSettings from setting_audio. audioEnabled adds the microphone source to
     * MediaRecorder, while internalAudio or micAudio sends recording through ffmpegRunner instead
     * of mediaRecorder.start().
     */
    private var audioEnabled = false
    private var internalAudio = false
    private var micAudio = false

    // 3 while idle, 1 while recording
    private var state = 3
    private var scale = 1.0f
    /**
     * Density of the system display, used when creating the virtual display.
     */
    private var densityDpi = Resources.getSystem().displayMetrics.densityDpi
    /**
     * Target length of the shorter side, from setting_resolution. A value of 0 or less keeps the
     * computed recording size.
     */
    private var resolution = 0

    private var width = 0
    private var height = 0

    /**
     * Used for the MediaRecorder microphone track only when audioEnabled. The sample rate is also
     * passed to ScreenRecorder.
     */
    private val audioBitRate = 128000
    private val audioSampleRate = 44100
    private var bitRate = 0
    private var frameRate = 60

    /**
     * Set by prepareRecorder and replaced in startRecording on the ffmpegRunner path. handleStop
     * reports whichever value is current.
     */
    private var outputPath = ""
    private var outputFormat = 0


    private var videoEncoder = 0



    /**
     * Sets the paused flag of ffmpegRunner and pauses mediaRecorder. An exception from pause, such
     * as when that recorder was never started, is only printed.
     */
    fun pauseRecording() {
        ffmpegRunner?.paused?.set(true)
        try {
            mediaRecorder?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reverses pauseRecording and handles exceptions the same way.
     */
    fun resumeRecording() {
        ffmpegRunner?.paused?.set(false)
        try {
            mediaRecorder?.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only from state 3 and sets state to 1 first, so a second call while recording is
     * ignored.
     */
    fun startRecording(data: Intent) {
        if (state != 3)
            return
        state = 1
        if (!FileUtil.createFolder(FileUtil.appDir)) {
            errorCallback(37, Exception("Can't create app folder"))
            return
        }


        // Must run before prepareRecorder, which uses the width, height, bitRate, frameRate,
        // encoder and format set here.
        loadSettings()


        // Assigned before createProjection reads it, because reading the lateinit field earlier
        // would throw.
        resultData = data
        try {
            // The order matters: the virtual display needs the projection and renders into
            // mediaRecorder's surface, which exists only after prepare(). Any failure here reports
            // type 0 and ends the call.
            prepareRecorder()

            createProjection()
            createVirtualDisplay()

        } catch (e: Exception) {
            errorCallback(0, e)
            e.printStackTrace()
            return
        }


        mediaRecorder?.setOnErrorListener(RecorderErrorListener(this))
        mediaRecorder?.setOnInfoListener(RecorderInfoListener(this))
        try {
            if (internalAudio || micAudio)
                try {
                    // A separate file is used, named with the timestamp plus "12". It is opened
                    // read-write and its descriptor is passed to ScreenRecorder. Any failure
                    // reports type 38.
                    outputPath =
                        FileUtil.appDir + File.separator + DateUtils.createTimestampFileName() + "12" + ".mp4"
                    if (File(outputPath).exists()) {
                        File(outputPath).delete()
                    }
                    else{
                        File(outputPath).createNewFile()
                    }
                    Log.e("TAG", "path: $outputPath")
                    parcelFileDescriptor =
                        ParcelFileDescriptor.open(File(outputPath), ParcelFileDescriptor.MODE_READ_WRITE)
                    fileDescriptor = parcelFileDescriptor!!.fileDescriptor
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", e.toString())
                    errorCallback(38, e)
                    return
                }
            if (internalAudio || micAudio) {

                // bitRate is divided by 1000000, so 6000000 is passed as 6.0. frameRate is passed
                // twice, and restartWithNextCodec is the call that starts this path.
                ffmpegRunner = ScreenRecorder(
                    context,
                    virtualDisplay,
                    fileDescriptor,
                    mediaProjection,
                    width,
                    height,
                    scale,
                    frameRate,
                    micAudio,
                    bitRate.toFloat() / 1000000,
                    frameRate,
                    audioSampleRate,
                )
                ffmpegRunner!!.restartWithNextCodec()

            } else
                mediaRecorder?.start()

            // With no event and i of 111, handleStop sets paused and, because state is still 1,
            // calls onPauseWhileStarting.
            handleStop(this, null, 111)

        } catch (e: Exception) {
            errorCallback(38, e)
        }
    }

    /**
     * Releases in order: ffmpegRunner, the virtual display, mediaRecorder (its error listener is
     * detached before reset and release), the file descriptor, then the projection. An exception
     * skips the remaining releases and is only printed; handleStop runs either way.
     */
    fun stopRecording() {
        try {
            ffmpegRunner?.stopRecording()
            virtualDisplay?.release()
            mediaRecorder?.setOnErrorListener(null)
            mediaRecorder?.reset()
            mediaRecorder?.release()
            mediaRecorder = null
            parcelFileDescriptor?.close()
            parcelFileDescriptor = null
            mediaProjection?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handleStop(this, "stop")
    }




    /**
     * MediaRecorder setters follow its required order: sources, output format, encoders, then
     * output file, size, rates and prepare(). The same audioEnabled and permission check guards
     * the microphone source and its encoder, so both are set together or neither is.
     */
    private fun prepareRecorder() {
        outputPath = FileUtil.appDir + File.separator + DateUtils.createTimestampFileName() + ".mp4"
        // The constructor that takes a Context exists from Android 12 (S); older versions use the
        // no-argument constructor.
        mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            MediaRecorder(context)
        else
            MediaRecorder()
        if (audioEnabled && ContextCompat.checkSelfPermission(
                context,
                Constants.AUDIO_PERMISSIONS.first()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        }
        mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)


        mediaRecorder?.setOutputFormat(outputFormat)
        mediaRecorder?.setOrientationHint(0)


        if (audioEnabled && ContextCompat.checkSelfPermission(
                context,
                Constants.AUDIO_PERMISSIONS.first()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mediaRecorder?.setAudioEncoder(3)
            mediaRecorder?.setAudioEncodingBitRate(audioBitRate)
            mediaRecorder?.setAudioSamplingRate(audioSampleRate)
        }

        mediaRecorder?.setVideoEncoder(videoEncoder)
        mediaRecorder?.setOutputFile(outputPath)
        // Odd dimensions are rounded up to even, for example 721 x 1561 becomes 722 x 1562. The
        // rounded values stay in width and height and are also used for the virtual display.
        if (width % 2 == 1) width++
        if (height % 2 == 1) height++
        Log.e(TAG, "Resolution: $width, $height")
        mediaRecorder?.setVideoSize(width, height)
        Log.e(TAG, "Bit rate: $bitRate")
        mediaRecorder?.setVideoEncodingBitRate(bitRate)
        Log.e(TAG, "Frame rate: $frameRate")
        mediaRecorder?.setVideoFrameRate(frameRate)

        mediaRecorder?.prepare()
    }

    private fun prepareVideoOnly() {
        outputPath =
            FileUtil.savedPath + File.separator + DateUtils.createTimestampFileName() + ".mp4"
        mediaRecorder = MediaRecorder()
        mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mediaRecorder?.setOutputFormat(outputFormat)
        mediaRecorder?.setOrientationHint(0)
        mediaRecorder?.setVideoEncoder(videoEncoder)
        mediaRecorder?.setOutputFile(outputPath)
        if (width % 2 == 1) width++
        if (height % 2 == 1) height++
        mediaRecorder?.setVideoSize(width, height)
        mediaRecorder?.setVideoEncodingBitRate(width * 5 * height)
        mediaRecorder?.setVideoFrameRate(frameRate)

        mediaRecorder?.prepare()
    }

    @SuppressLint("WrongConstant")
    private fun createVirtualDisplay() {
        virtualDisplay = mediaProjection?.createVirtualDisplay(
            TAG,
            width,
            height,
            densityDpi,
            16,
            mediaRecorder?.surface,
            null,
            null
        )
    }

    /**
     * The size starts from RecordingSizeHelper, is rescaled so the shorter side equals resolution,
     * and is then capped to the videoFrameWidth of CamcorderProfile.get(1) while keeping the
     * aspect ratio.
     */
    private fun loadSettings() {
        this.resolution = settings.getInt("setting_resolution", 480)

        /**
         * Recording size is scaled to screen size and changed to resolution.
         * It's done to match current screen ratio.
         * */

        val recordingSizeHelper = RecordingSizeHelper()
        recordingSizeHelper.context = context
        this.width = recordingSizeHelper.computeRecordingSize().width
        this.height = recordingSizeHelper.computeRecordingSize().height

        // Example: a size of 1080 x 2340 with resolution 720 gives height 2340 / 1080 * 720 = 1560
        // and width 720. A square size uses resolution for both sides.
        if (this.resolution > 0) {
            // multiply resolution, which is smaller dimension,
            // by scale of screen dimensions
            // | long_res        long_size
            // | ---------  =  -----------
            // | short_res       short_size
            if (width < height) {
                this.height = (height.toFloat() / width * resolution).toInt()
                this.width = resolution
            } else if (width > height) {
                this.width = (width.toFloat() / height * resolution).toInt()
                this.height = resolution
            } else {
                this.width = resolution
                this.height = resolution
            }
        }

        // ratio is taken before capping, so the other side follows the capped one. For 720 x 1560
        // (ratio about 0.4615) and a profile width of 1280, when orientation is not 2 the height
        // becomes 1280 and the width 590. If getting the profile throws, the size is kept.
        val ratio: Float = this.width.toFloat() / this.height

        try {
            val camcorderProfile = CamcorderProfile.get(1)

            if (context.resources.configuration.orientation == 2) {
                if (this.width > camcorderProfile.videoFrameWidth) {
                    this.width = camcorderProfile.videoFrameWidth
                    this.height = (this.width / ratio).toInt()
                }
            } else {
                if (this.height > camcorderProfile.videoFrameWidth) {
                    this.height = camcorderProfile.videoFrameWidth
                    this.width = (ratio * this.height).toInt()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e(TAG, "Record width: $width")
        Log.e(TAG, "Record height: $height")

        // Values 0 and 4 both give 30 fps, and so does any value not listed.
        this.frameRate = when (settings.getInt("setting_fps", 0)) {
            0 -> 30
            1 -> 120
            2 -> 90
            3 -> 60
            4 -> 30
            5 -> 24
            else -> 30
        }

        // Bit rate in bits per second. A value of 0, and any value not listed, including 6, gives
        // 6000000.
        this.bitRate = when (settings.getInt("setting_quality", 0)) {
            0 -> 6000000
            1 -> 16000000
            2 -> 14000000
            3 -> 12000000
            4 -> 10000000
            5 -> 8000000
            7 -> 4000000
            8 -> 2000000
            9 -> 1000000
            else -> 6000000
        }

        // A value of 1 sets audioEnabled, 2 sets internalAudio, and 3 sets both audioEnabled and
        // micAudio. Any other value sets none of them.
        val audioSettings = settings.getInt("setting_audio", 0)
        Log.i(TAG, "setting audio: $audioSettings")
        this.audioEnabled =
            audioSettings == 1 || audioSettings == 3
        this.internalAudio =
            audioSettings == 2
        this.micAudio =
            audioSettings == 3

        // A stored 0 is replaced with H264 here and with MPEG_4 for the output format below. Other
        // values go to MediaRecorder unchanged.
        this.videoEncoder = settings.getInt("setting_encoder", 0)
        if (videoEncoder == 0) {
            this.videoEncoder = MediaRecorder.VideoEncoder.H264
        }

        this.outputFormat = settings.getInt("setting_output_format", 0)
        if (outputFormat == 0) {
            this.outputFormat = MediaRecorder.OutputFormat.MPEG_4
        }
    }

    /**
     * Reports the type and exception text to the listener, then sends a "reset" action to
     * ScreenRecordService, using a foreground service start from Android 8 (O). A failure to start
     * the service is ignored. The callers here pass 0 for setup, 37 for the folder, and 38 for the
     * output file or start.
     */
    fun errorCallback(type: Int, e: Exception) {
        e.printStackTrace()
        Log.e(TAG, "errorCallback$e")
        paused = false
        listener.onRecordError(type, e.toString())
        try {
            val intent = Intent(context, ScreenRecordService::class.java)
            intent.setAction("reset")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (ignore: Exception) {

        }
    }

    override fun onStart() {
        Log.e(TAG, "onBeginFfmpeg")
    }

    /**
     * Forwards each progress line from the CompressCallback to the listener.
     */
    override fun onLog(progress: String) {
        Log.e(TAG, "onProgressFfmpeg$progress")
        listener.onProgress(progress)
    }

    override fun onError() {
        Log.e(TAG, "onErrorFFmpeg")
        listener.onConversionError()

    }

    /**
     * Also reached from handleStop one second after a stop. It reports the path together with the
     * current recording width and height.
     */
    override fun onSuccess(outputPath: String) {
        Log.e(TAG, "onFinishFfmpeg$outputPath")
        listener.onConversionProgress(
            outputPath,
            width, height
        )
    }

    override fun onCancel() {
        Log.e(TAG, "onCancelFfmpeg")
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun createProjection() {
        mediaProjection =
            (context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                .getMediaProjection(resultCode, resultData)
        // From Android 14 a projection needs a callback before it may create a virtual display.
        mediaProjection?.registerCallback(object : MediaProjection.Callback() {}, null)
    }
}
