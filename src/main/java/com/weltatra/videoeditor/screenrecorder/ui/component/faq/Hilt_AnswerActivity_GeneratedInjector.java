package com.weltatra.videoeditor.screenrecorder.ui.component.faq;

/** Members injection of AnswerActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_AnswerActivity_GeneratedInjector {
  void injectAnswerActivity(AnswerActivity activity);
}
