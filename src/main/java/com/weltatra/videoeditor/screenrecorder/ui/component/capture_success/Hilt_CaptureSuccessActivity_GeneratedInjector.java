package com.weltatra.videoeditor.screenrecorder.ui.component.capture_success;

/** Members injection of CaptureSuccessActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_CaptureSuccessActivity_GeneratedInjector {
  void injectCaptureSuccessActivity(CaptureSuccessActivity activity);
}
