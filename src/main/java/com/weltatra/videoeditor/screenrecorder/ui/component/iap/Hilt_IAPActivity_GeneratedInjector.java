package com.weltatra.videoeditor.screenrecorder.ui.component.iap;

/** Members injection of IAPActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_IAPActivity_GeneratedInjector {
  void injectIAPActivity(IAPActivity activity);
}
