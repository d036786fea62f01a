package audio.capture;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.view.Surface;

/**
 * The settings of ScreenRecorder's video encoder and the codec it runs; ScreenRecorder configures
 * and starts the codec. The display size is kept in statics, which ScreenRecorder reads.
 */
public final class VideoEncoder {
    public static int displayWidth;
    public static int displayHeight;
    public static float displayScale;

    public MediaCodec codec;
    public Surface inputSurface;
    public EncoderErrorCallback errorCallback;
    public MediaCodec.Callback codecCallback;
    public final int bitRate;
    public final int frameRate;
    public final MediaCodecInfo.CodecProfileLevel profileLevel;
    public final String codecName;

    public VideoEncoder(int width, int height, float scale, int frameRate, float mbps, boolean unused,
            int profileIndex, String codecName, MediaCodecInfo.CodecProfileLevel profileLevel) {
        displayWidth = width;
        displayHeight = height;
        displayScale = scale;
        this.frameRate = frameRate;
        this.bitRate = (int) (mbps * 1000000);
        this.codecName = codecName;
        this.profileLevel = profileLevel;
    }

    public interface EncoderErrorCallback {
        void onError(Exception exception);
    }
}
