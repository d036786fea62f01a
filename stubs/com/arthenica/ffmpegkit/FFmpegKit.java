package com.arthenica.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica:ffmpeg-kit, not served): runs the app's
 * command line with Debian's ffmpeg binary (see FFmpegKitConfig).
 */
public class FFmpegKit {
    private FFmpegKit() {
    }

    /** Starts the command on a worker thread; the callback gets the session when ffmpeg exits. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = FFmpegSession.create(FFmpegKitConfig.parseArguments(command), completeCallback);
        FFmpegKitConfig.asyncFFmpegExecute(session);
        return session;
    }

    /** Stops every running session; each ends with ReturnCode.CANCEL. */
    public static void cancel() {
        FFmpegKitConfig.cancelAll();
    }
}
