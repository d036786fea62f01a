package com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting;

/** Members injection of AudioSettingActivity, as Hilt generates it: its activity component implements this. */
public interface Hilt_AudioSettingActivity_GeneratedInjector {
  void injectAudioSettingActivity(AudioSettingActivity activity);
}
