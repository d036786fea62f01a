package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video;

/** Members injection of EditVideoActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_EditVideoActivity_GeneratedInjector {
  void injectEditVideoActivity(EditVideoActivity activity);
}
