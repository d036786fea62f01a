package com.arthenica.ffmpegkit;

/** Stand-in for ffmpeg-kit's StatisticsCallback (com.arthenica:ffmpeg-kit, not served): gets each progress report of a session. */
@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
