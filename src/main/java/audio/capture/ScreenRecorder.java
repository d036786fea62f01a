/*
 * Records the screen, and audio if asked, into an MPEG-4 file through MediaCodec encoders and a
 * MediaMuxer, driven by a private handler thread. restartWithNextCodec builds the encoders and the
 * thread and posts message 0, whose handler runs startRecording to create the muxer, configure the
 * encoders and attach the video surface to the virtual display. Encoder callbacks feed the frame
 * handlers, which queue buffers until tryStartMuxer has every needed format, then pass samples to
 * writeSample. Stops and failures arrive as messages 1 and 2; the handler finishes the file, then
 * releases or retries with the next video encoder.
 */
package audio.capture;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import encoder.EventListener;

@TargetApi(29)
public final class ScreenRecorder {
    private static final int MSG_RECORD_FAILURE = 2;
    private static final int MSG_RECORD_STOP = 1;
    private static final String VIDEO_MIME_TYPE = "video/avc";
    private static final String AUDIO_MIME_TYPE = "audio/mp4a-latm";

    public Context context;

    public int rotation;

    public MediaProjection mediaProjection = null;

    /**
     * A value of -1 means no track has been added yet or the track has ended; a frame for a -1
     * track is queued rather than written.
     */
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;

    public FileDescriptor outputFd = null;

    /**
     * These are output formats reported by the encoders; the muxer starts only once the needed
     * ones are set.
     */
    public MediaFormat audioFormat = null;

    public MediaFormat videoFormat = null;
    public MediaMuxer muxer;
    public boolean recordAudio;
    public boolean recordVideo;
    public boolean audioOnly;
    public boolean flagS = false;
    public boolean flagT = false;
    public boolean flagU = false;
    public boolean flagK = false;
    public boolean muxerStarted = false;
    public int audioSourceType;
    public int audioEncodingMode;
    public VideoEncoder videoEncoder;
    public AudioCaptureRecorder audioEncoder;
    public String forcedCodecName;
    public String extraTag;
    public boolean flagO = false;
    public float playbackSpeed = 1.0F;
    public VirtualDisplay virtualDisplay;

    /**
     * The constructor fills these as parallel lists: entry i of videoCodecNames and entry i of
     * videoProfileLevels come from the same encoder.
     */
    public ArrayList<String> videoCodecNames = new ArrayList<>();
    public ArrayList<String> audioCodecNames = new ArrayList<>();
    public ArrayList<MediaCodecInfo.CodecProfileLevel> videoProfileLevels = new ArrayList<>();
    /**
     * This is the next entry of videoCodecNames to try. restartWithNextCodec uses it, then
     * advances it, and wraps it to 0 past the end.
     */
    public int codecIndex = 0;
    public boolean codecFallback = true;
    public boolean profileFallback = true;
    /**
     * When set, each attempt uses forcedCodecName, and a failure releases everything instead of
     * trying another codec.
     */
    public boolean useForcedCodec = false;
    public MediaCodecInfo.CodecProfileLevel codecProfileLevel;
    public int profileLevelIndex;
    public boolean restarting = false;
    /**
     * Holds the first non-zero presentation time seen on each track; 0 means none yet. writeSample
     * subtracts it from later samples.
     */
    public long firstVideoTimestampUs;
    public long firstAudioTimestampUs;
    /**
     * Set by stopRecording. After it is set, startRecording refuses to run and a stop releases
     * everything instead of retrying.
     */
    public AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * True from the start of startRecording until the stop handler clears it; frames that arrive
     * while it is false are ignored.
     */
    public AtomicBoolean muxerRunning = new AtomicBoolean(false);
    /**
     * While set, encoded frames are released without being written.
     */
    public AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Buffers that arrive before the muxer starts. Video indices pair with pendingAudioInfos and
     * audio indices with pendingVideoInfos, matching how the frame handlers fill them.
     */
    public LinkedList<Integer> pendingVideoIndices = new LinkedList<>();
    public LinkedList<Integer> pendingAudioIndices = new LinkedList<>();
    public LinkedList<MediaCodec.BufferInfo> pendingVideoInfos = new LinkedList<>();
    public LinkedList<MediaCodec.BufferInfo> pendingAudioInfos = new LinkedList<>();
    public float scaleFactor;
    public HandlerThread handlerThread;
    public RecorderHandler handler;
    public int width;
    public int height;

    /**
     * When false, running out of codecs wraps to the first one again instead of stopping.
     */
    public boolean stopOnFailure = true;

    /**
     * Only gathers the encoder lists for H.264 and AAC and stores settings; no encoder, thread or
     * muxer exists until restartWithNextCodec runs.
     */
    public ScreenRecorder(Context context, VirtualDisplay virtualDisplay, FileDescriptor outputFd, MediaProjection mediaProjection, int width, int height, float scaleFactor, int rotation, boolean recordAudio, float playbackSpeed, int frameRate, int audioSourceType) {

        this.audioSourceType = audioSourceType;
        this.audioEncodingMode = 0x2;
        this.context = context;

        this.audioOnly = false;

        this.rotation = rotation;
        final MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (final MediaCodecInfo codec : mediaCodecList.getCodecInfos()) {
            if (codec.isEncoder()) {
                final String[] types = codec.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(VIDEO_MIME_TYPE)) {
                        videoCodecNames.add(codec.getName());
                        // Keeps only the first profile/level the encoder lists, added together
                        // with the name so both lists stay aligned.
                        videoProfileLevels.add(codec.getCapabilitiesForType(VIDEO_MIME_TYPE).profileLevels[0]);
                    }
                }
            }
        }
        final MediaCodecList audioMediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (final MediaCodecInfo codec : audioMediaCodecList.getCodecInfos()) {
            if (codec.isEncoder()) {
                final String[] types = codec.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(AUDIO_MIME_TYPE)) {
                        audioCodecNames.add(codec.getName());
                    }
                }
            }
        }
        this.virtualDisplay = virtualDisplay;
        this.outputFd = outputFd;
        this.width = width;
        this.height = height;
        this.scaleFactor = scaleFactor;
        this.recordAudio = recordAudio;
        this.recordVideo = true;

        this.flagS = true;
        this.flagT = false;
        this.flagU = false;
        this.mediaProjection = mediaProjection;
        this.playbackSpeed = playbackSpeed;

        this.rotation = frameRate;
        // A frame rate of at most 60 (0x3c) clears profileFallback.
        if (frameRate <= 0x3c) {
            this.profileFallback = false;
        }
    }

    // Prepare video encoder, muxer, and input surface.
    public static void startRecording(ScreenRecorder screenRecorder) {
        // Refuses to run twice, to run after a stop request, or to run without a display when
        // video is recorded.
        if (screenRecorder.muxerRunning.get() || screenRecorder.stopRequested.get()
                || screenRecorder.virtualDisplay == null && !screenRecorder.audioOnly) {
            throw new IllegalStateException();
        }

        // Marked running before any encoder starts, so early encoder output is queued instead of
        // ignored.
        screenRecorder.muxerRunning.set(true);

            try {
                // Created before the encoders because their format callbacks call tryStartMuxer,
                // which adds tracks to this muxer.
                screenRecorder.muxer = new MediaMuxer(screenRecorder.outputFd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                if (!screenRecorder.audioOnly) {
                    screenRecorder.prepareVideoEncoder();
                }
                screenRecorder.prepareAudioEncoder();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        if (!screenRecorder.audioOnly) {
            // From here the display renders into the encoder's surface, so video frames start to
            // flow.
            screenRecorder.virtualDisplay.setSurface(screenRecorder.videoEncoder.inputSurface);
        }
    }

    /**
     * Called from each encoder's format callback, so whichever needed format arrives last starts
     * the muxer. It needs video unless the recording is audio-only, and audio when an audio
     * encoder exists, because MediaMuxer needs every track added before start.
     */
    public static void tryStartMuxer(ScreenRecorder recorder) {
        if (recorder.muxerStarted || recorder.videoFormat == null && !recorder.audioOnly
                || recorder.audioEncoder != null && recorder.audioFormat == null) {
            return;
        }

        if (!recorder.audioOnly) {
            recorder.videoTrackIndex = recorder.muxer.addTrack(recorder.videoFormat);
        }
        recorder.audioTrackIndex = recorder.audioEncoder == null ? -1 : recorder.muxer.addTrack(recorder.audioFormat);
        recorder.muxer.start();
        recorder.muxerStarted = true;

        // Replays buffers queued before the start, oldest first, pairing each queued index with
        // its info; the frame handlers now see muxerStarted and write them.
        if (!recorder.pendingVideoIndices.isEmpty() || !recorder.pendingAudioIndices.isEmpty()) {
            MediaCodec.BufferInfo info;
            Integer index;
            if (!recorder.audioOnly) {
                while ((info = recorder.pendingAudioInfos.poll()) != null) {
                    index = recorder.pendingVideoIndices.poll();
                    recorder.handleVideoFrame(index, info);
                }
            }
            if (recorder.audioEncoder != null) {
                while ((info = recorder.pendingVideoInfos.poll()) != null) {
                    index = recorder.pendingAudioIndices.poll();
                    recorder.handleAudioFrame(index, info);
                }
            }
        }
    }

    /**
     * Writes one encoded audio buffer, queues it while the muxer is not started, or skips the
     * write while paused; a buffer that is written or skipped always goes back to the encoder.
     */
    public final void handleAudioFrame(int index, MediaCodec.BufferInfo info) {
        if (!this.muxerRunning.get()) {
            return;
        }
        if (!this.muxerStarted || this.audioTrackIndex == -1) {
            this.pendingAudioIndices.add(index);
            this.pendingVideoInfos.add(info);
            return;
        }
        if (!this.paused.get()) {
            ByteBuffer buffer = this.audioEncoder.encoder.codec.getOutputBuffer(index);
            this.writeSample(this.audioTrackIndex, info, buffer);
        }
        // The audio encoder releases its output buffer on its own thread.
        Message.obtain(this.audioEncoder.workHandler, 3, index, 0).sendToTarget();
        // Flag 4 is end of stream. The track closes and the stop is requested with endOfStream
        // true, so the handler writes no extra end sample.
        if ((info.flags & 4) != 0) {
            // Stop when we see end-of-stream flag.
            this.audioTrackIndex = -1;
            this.requestStop(true);
        }
    }

    /**
     * Follows the same steps as handleAudioFrame, except that the buffer is released directly on
     * the codec.
     */
    public final void handleVideoFrame(int index, MediaCodec.BufferInfo info) {
        if (!this.muxerRunning.get()) {
            return;
        }
        if (!this.muxerStarted || this.videoTrackIndex == -1) {
            this.pendingVideoIndices.add(index);
            this.pendingAudioInfos.add(info);
            return;
        }
        if (!this.paused.get()) {
            ByteBuffer buffer = this.videoEncoder.codec.getOutputBuffer(index);
            this.writeSample(this.videoTrackIndex, info, buffer);
        }
        // Released even when paused, so the encoder always gets its output buffers back.
        this.videoEncoder.codec.releaseOutputBuffer(index, false);
        if ((info.flags & 4) != 0) {
            // Stop when we see end-of-stream flag.
            this.videoTrackIndex = -1;
            this.requestStop(true);
        }
    }


    /**
     * Connects the audio recorder's events to this recorder, starts its work thread and sends
     * message 0 to that thread's handler.
     */
    public final void prepareAudioEncoder() throws java.io.IOException {
        AudioCaptureRecorder audioRecorder = this.audioEncoder;
        if (audioRecorder == null) {
            return;
        }
        audioRecorder.listener = new EventListener() {
            @Override
            public final void onFormatChanged(MediaFormat mediaFormat) {
                // A second format, or one that arrives after the muxer started, can no longer
                // become a track, so it is treated as a state error.
                if (audioTrackIndex >= 0 || muxerStarted) {
                    throw new IllegalStateException();
                }
                audioFormat = mediaFormat;
                tryStartMuxer(ScreenRecorder.this);
            }

            public final void onError(Exception exception) {
                // Errors reach the recorder thread as a failure message, which can lead to a retry
                // with another codec.
                Message.obtain(handler, MSG_RECORD_FAILURE, exception).sendToTarget();
            }

            @Override
            public final void onOutputBufferAvailable(int index, MediaCodec.BufferInfo info) {
                handleAudioFrame(index, info);
            }
        };
        // Encoder callbacks are delivered on the calling thread's looper.
        Looper looper = Looper.myLooper();
        audioRecorder.callbackHandler = new AudioCaptureRecorder.CallbackHandler(looper, audioRecorder.listener);
        audioRecorder.thread.start();
        audioRecorder.workHandler = audioRecorder.new WorkHandler(audioRecorder.thread.getLooper());
        audioRecorder.workHandler.sendEmptyMessage(0);
    }

    /**
     * Configures an H.264 encoder from the static display size and scale and the encoder's bit
     * rate, frame rate and profile, then creates the input surface that the display will draw
     * into.
     */
    public final void prepareVideoEncoder() throws java.io.IOException {
        VideoEncoder.EncoderErrorCallback encoderErrorCallback = new VideoEncoder.EncoderErrorCallback() {

            public final void onError(Exception exception) {
                Message.obtain(handler, MSG_RECORD_FAILURE, exception).sendToTarget();
            }
        };
        VideoEncoder encoder = this.videoEncoder;
        if (encoder.codec != null) {
            throw new IllegalStateException();
        }
        encoder.errorCallback = encoderErrorCallback;
        // The encoder's output goes to the muxer, its format starts the muxer.
        encoder.codecCallback = new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                handleVideoFrame(index, info);
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                encoderErrorCallback.onError(e);
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                videoFormat = format;
                tryStartMuxer(ScreenRecorder.this);
            }
        };
        // Must run on a looper thread other than the main one.
        if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException();
        }
        if (encoder.codec != null) {
            throw new IllegalStateException();
        }
        float scale = VideoEncoder.displayScale;
        // Each side is the display size times the scale, truncated; 1080 x 2340 at 0.5 gives 540 x
        // 1170.
        MediaFormat format = MediaFormat.createVideoFormat(VIDEO_MIME_TYPE,
                (int) (VideoEncoder.displayWidth * scale), (int) (VideoEncoder.displayHeight * scale));
        // COLOR_FormatSurface: the encoder takes its input from a surface.
        format.setInteger("color-format", 2130708361);
        format.setInteger("bitrate", encoder.bitRate);
        format.setInteger("frame-rate", encoder.frameRate);
        format.setInteger("i-frame-interval", 5);
        MediaCodecInfo.CodecProfileLevel profileLevel = encoder.profileLevel;
        if (profileLevel != null) {
            int profile = profileLevel.profile;
            // Profile and level are set only when both are non-zero; otherwise the codec chooses
            // them.
            if (profile != 0 && profileLevel.level != 0) {
                format.setInteger("profile", profile);
                format.setInteger("level", encoder.profileLevel.level);
            }
        }
        MediaCodec codec = MediaCodec.createByCodecName(encoder.codecName);
        try {
            if (encoder.errorCallback != null) {
                // In asynchronous mode the callback has to be set before configure.
                codec.setCallback(encoder.codecCallback);
            }
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.inputSurface = codec.createInputSurface();
            codec.start();
        } catch (RuntimeException e) {
            // On failure the surface and the codec are released and encoder.codec stays null, so a
            // later attempt can configure again.
            if (encoder.inputSurface != null) {
                encoder.inputSurface.release();
                encoder.inputSurface = null;
            }
            codec.release();
            throw e;
        }
        encoder.codec = codec;
    }

    @Override
    public final void finalize() throws Throwable {
        // Releases only while the display is still held; releaseResources clears it except during
        // a restart.
        if (this.virtualDisplay != null) {
            this.releaseResources();
        }
    }

    /**
     * If the muxer never started running, resources are released on the calling thread; otherwise
     * the recorder thread finishes the file and then releases.
     */
    public final void stopRecording() {
        this.stopRequested.set(true);
        if (!this.muxerRunning.get()) {
            this.releaseResources();
        } else {
            this.requestStop(false);
        }
    }

    /**
     * Tears down in this order: the display, formats and track state, the recorder thread, the
     * video surface and codec, the audio recorder, then the muxer. During a restart the display is
     * kept so the next attempt can reuse it.
     */
    public final void releaseResources() {
        if (this.virtualDisplay != null && !this.restarting) {
            this.virtualDisplay.release();
            this.virtualDisplay = null;
        }

        this.audioFormat = null;
        this.videoFormat = null;
        this.audioTrackIndex = -1;
        this.videoTrackIndex = -1;
        this.muxerStarted = false;

        if (this.handlerThread != null) {
            this.handlerThread.quitSafely();
            this.handlerThread = null;
        }
        if (this.videoEncoder != null) {
            if (this.videoEncoder.inputSurface != null) {
                this.videoEncoder.inputSurface.release();
                this.videoEncoder.inputSurface = null;
            }
            if (this.videoEncoder.codec != null) {
                this.videoEncoder.codec.release();
                this.videoEncoder.codec = null;
            }
            this.videoEncoder = null;
        }
        if (this.audioEncoder != null) {
            if (this.audioEncoder.workHandler != null) {
                // Message 5 goes to the audio work handler before the thread quits; quitSafely
                // still handles messages already due.
                this.audioEncoder.workHandler.sendEmptyMessage(5);
            }
            this.audioEncoder.thread.quitSafely();
            this.audioEncoder = null;
        }
        if (this.muxer != null) {
            try {
                // An error from stop, such as when the muxer never started, is ignored so that
                // release still runs.
                this.muxer.stop();
            } catch (Exception ex) {
            }
            this.muxer.release();
            this.muxer = null;
        }
        this.handler = null;
    }

    /**
     * Posts {@link #MSG_RECORD_STOP} to the front of the queue.
     *
     * @param endOfStream indicates if the stop request is issued due to reaching end of stream.
     */
    public final void requestStop(boolean endOfStream) {
        Message msg = Message.obtain(this.handler, MSG_RECORD_STOP, endOfStream ? 1 : 0, 0);
        this.handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Picks the video encoder for the next attempt, builds new encoders and a new recorder thread,
     * and posts message 0 so that thread runs startRecording.
     */
    public final void restartWithNextCodec() {
        String codecName;

        if (!this.audioOnly) {
            // Past the end of the list the index wraps to 0, clearing codecFallback on the first
            // wrap and profileFallback on the next. With 3 codecs, index 3 picks codec 0 and
            // leaves the index at 1.
            if (codecIndex >= videoCodecNames.size()) {
                if (codecFallback) {
                    codecFallback = false;
                } else if (profileFallback) {
                    profileFallback = false;
                }
                codecIndex = 0;
            }
            codecName = videoCodecNames.get(codecIndex);
            codecProfileLevel = videoProfileLevels.get(codecIndex);
            codecIndex++;
            if (useForcedCodec) {
                // The forced codec replaces the pick, but codecIndex still advances; its profile
                // comes from the last list entry with that name.
                codecName = forcedCodecName;
                codecProfileLevel = videoProfileLevels.get(videoCodecNames.lastIndexOf(codecName));
            }
            videoEncoder = new VideoEncoder(this.width, this.height, this.scaleFactor, this.rotation,
                    this.playbackSpeed, this.flagK, this.profileLevelIndex, codecName, codecProfileLevel);
        } else {
            videoEncoder = null;
        }
        if (!this.recordAudio && !this.recordVideo) {
            this.audioEncoder = null;
        } else {
            audioEncoder = new AudioCaptureRecorder(this.recordAudio, this.recordVideo, this.audioSourceType,
                    this.audioEncodingMode, this.mediaProjection, this.flagO, this.extraTag, this.context,
                    this.flagS, this.flagT, this.flagU);
        }
        // A leftover thread is allowed only during a restart, where releaseResources has already
        // quit it.
        if (this.handlerThread != null && !this.restarting) {
            throw new IllegalStateException();
        }
        this.handlerThread = new HandlerThread("m");
        this.handlerThread.start();
        this.handler = new RecorderHandler(this.handlerThread.getLooper());
        this.handler.sendEmptyMessage(0);
    }

    /**
     * Rebases each track's times so the track starts at 0. If the first video time is 5,000,000 us
     * it becomes 0, and a later 5,033,333 us becomes 33,333.
     */
    public final void writeSample(int trackIndex, MediaCodec.BufferInfo bufferInfo, ByteBuffer buffer) {
        boolean isEndOfStream;
        // Codec-config buffers get size 0, so they are skipped below like other empty buffers.
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            bufferInfo.size = 0;
        }
        isEndOfStream = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;

        // Empty buffers are skipped unless they carry end of stream, which is written as a
        // zero-length sample.
        if (bufferInfo.size == 0 && !isEndOfStream) {
            buffer = null;
        } else {
            // A time of exactly 0 is written unchanged and never becomes a track's base.
            if (bufferInfo.presentationTimeUs != 0) {
                if (trackIndex == this.videoTrackIndex) {
                    if (this.firstVideoTimestampUs == 0) {
                        this.firstVideoTimestampUs = bufferInfo.presentationTimeUs;
                        bufferInfo.presentationTimeUs = 0;
                    } else {
                        bufferInfo.presentationTimeUs -= this.firstVideoTimestampUs;
                    }
                } else {
                    if (trackIndex == this.audioTrackIndex) {
                        if (this.firstAudioTimestampUs == 0) {
                            this.firstAudioTimestampUs = bufferInfo.presentationTimeUs;
                            bufferInfo.presentationTimeUs = 0;
                        } else {
                            bufferInfo.presentationTimeUs -= this.firstAudioTimestampUs;
                        }
                    }
                }
            }
        }

        if (buffer != null) {
            buffer.position(bufferInfo.offset);
            buffer.limit(bufferInfo.offset + bufferInfo.size);
            this.muxer.writeSampleData(trackIndex, buffer, bufferInfo);
        }
    }

    /**
     * Runs on the recorder thread. Message 0 starts recording, and messages 1 (stop) and 2
     * (failure) share one teardown path.
     */
    public final class RecorderHandler extends Handler {

        public RecorderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        ScreenRecorder.startRecording(ScreenRecorder.this);
                    } catch (Exception e) {
                        // A failed start is reported back to this handler as a failure, so it goes
                        // through the same teardown and retry steps.
                        Message.obtain(this, MSG_RECORD_FAILURE, e).sendToTarget();
                    }
                    break;
                case 1:
                case 2:
                    // Clearing muxerRunning first makes frame callbacks that arrive after this
                    // point return without queueing or writing.
                    muxerRunning.set(false);
                    pendingVideoInfos.clear();
                    pendingAudioIndices.clear();
                    pendingAudioInfos.clear();
                    pendingVideoIndices.clear();
                    try {
                        if (videoEncoder != null && videoEncoder.codec != null) {
                            videoEncoder.codec.stop();
                        }
                    } catch (IllegalStateException ex) {
                    }
                    try {
                        if (audioEncoder != null) {
                            if (audioEncoder.callbackHandler != null) {
                                audioEncoder.callbackHandler.removeCallbacksAndMessages(null);
                            }
                            audioEncoder.stopped.set(true);
                            if (audioEncoder.workHandler != null) {
                                audioEncoder.workHandler.sendEmptyMessage(4);
                            }
                        }
                    } catch (IllegalStateException ex2) {
                    }
                    // arg1 is 1 only for a stop caused by end of stream, whose track is already
                    // closed. User stops and failures, which have arg1 0, write an end-of-stream
                    // sample on each open track.
                    if (msg.arg1 != 1) {
                        // Send EOS signal.
                        MediaCodec.BufferInfo stopInfo = new MediaCodec.BufferInfo();
                        ByteBuffer buffer = ByteBuffer.allocate(0);
                        stopInfo.set(0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        if (!audioOnly && videoTrackIndex != -1) {
                            writeSample(videoTrackIndex, stopInfo, buffer);
                        }
                        if (audioTrackIndex != -1) {
                            writeSample(audioTrackIndex, stopInfo, buffer);
                        }
                        videoTrackIndex = -1;
                        audioTrackIndex = -1;
                    }

                    // On user stop requests we only try once.
                    if (stopRequested.get() || useForcedCodec) {
                        releaseResources();
                    } else if (codecIndex >= videoCodecNames.size() && stopOnFailure) {
                        // Every codec has been tried, so a toast is shown and stopRecording runs;
                        // because muxerRunning is already false, it releases.
                        Toast.makeText(context, 2132017454, Toast.LENGTH_SHORT).show();
                        stopRecording();
                    } else {
                        // Any stop without a user request or forced codec ends here while codecs
                        // remain. restarting keeps the display and allows the new thread while the
                        // old one is released.
                        restarting = true;
                        releaseResources();
                        restartWithNextCodec();
                        restarting = false;
                    }
                    break;
            }
        }
    }
}
