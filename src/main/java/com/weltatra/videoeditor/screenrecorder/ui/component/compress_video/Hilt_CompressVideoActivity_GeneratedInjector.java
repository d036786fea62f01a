package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video;

/** Members injection of CompressVideoActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_CompressVideoActivity_GeneratedInjector {
  void injectCompressVideoActivity(CompressVideoActivity activity);
}
