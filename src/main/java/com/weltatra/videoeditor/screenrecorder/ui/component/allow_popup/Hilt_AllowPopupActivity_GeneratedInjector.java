package com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup;

/** Members injection of AllowPopupActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_AllowPopupActivity_GeneratedInjector {
  void injectAllowPopupActivity(AllowPopupActivity activity);
}
