package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica:ffmpeg-kit, not served): one ffmpeg run
 * with its arguments, id and return code. The return code stays null when the process could not be
 * run at all.
 */
public class FFmpegSession {
    private static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    private final long sessionId = sessionIdGenerator.getAndIncrement();
    final String[] arguments;
    final FFmpegSessionCompleteCallback completeCallback;
    private volatile ReturnCode returnCode;
    volatile Process process;
    volatile boolean cancelled;

    private FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
    }

    public static FFmpegSession create(String[] arguments) {
        return new FFmpegSession(arguments, null);
    }

    public static FFmpegSession create(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        return new FFmpegSession(arguments, completeCallback);
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    @Override
    public String toString() {
        return "FFmpegSession{sessionId=" + sessionId + ", returnCode=" + returnCode + "}";
    }
}
