package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

/** What an encoder reports to ScreenRecorder: its output format, each output buffer, errors. */
public interface EventListener {
    void onFormatChanged(MediaFormat mediaFormat);

    void onOutputBufferAvailable(int index, MediaCodec.BufferInfo info);

    void onError(Exception exception);
}
