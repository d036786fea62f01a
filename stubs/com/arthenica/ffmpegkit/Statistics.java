package com.arthenica.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's Statistics (com.arthenica:ffmpeg-kit, not served): one progress report
 * that the ffmpeg process wrote with -progress; time is the output position in milliseconds.
 */
public class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public long getSessionId() {
        return sessionId;
    }

    public double getTime() {
        return time;
    }
}
