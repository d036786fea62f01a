package com.arthenica.ffmpegkit;

/** Stand-in for ffmpeg-kit's FFmpegSessionCompleteCallback (com.arthenica:ffmpeg-kit, not served): called when an async session ends. */
@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
