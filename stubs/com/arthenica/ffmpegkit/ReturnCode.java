package com.arthenica.ffmpegkit;

/** Stand-in for ffmpeg-kit's ReturnCode (com.arthenica:ffmpeg-kit, not served): the exit code of the ffmpeg run. */
public class ReturnCode {
    static final int SUCCESS = 0;
    static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
