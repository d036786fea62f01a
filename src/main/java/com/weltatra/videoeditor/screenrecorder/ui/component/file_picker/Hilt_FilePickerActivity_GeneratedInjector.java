package com.weltatra.videoeditor.screenrecorder.ui.component.file_picker;

/** Members injection of FilePickerActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_FilePickerActivity_GeneratedInjector {
  void injectFilePickerActivity(FilePickerActivity activity);
}
