package com.weltatra.videoeditor.screenrecorder.ui.component.faq;

/** Members injection of FAQActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_FAQActivity_GeneratedInjector {
  void injectFAQActivity(FAQActivity activity);
}
