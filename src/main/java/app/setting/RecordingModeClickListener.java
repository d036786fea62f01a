/*
 * Click handler for the settings recording-mode row: setupRecordingModeOptions() runs first, then
 * the fragment's option dialog opens with the setting_recording_mode key, the labelFive text view
 * and getLIST_RECORDING_MODE().
 */
package app.setting;

import android.view.View;
import android.widget.TextView;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingModeClickListener implements View.OnClickListener {
    public final SettingsBinding binding;
    public final SettingFragment fragment;

    public RecordingModeClickListener(SettingFragment fragment, SettingsBinding binding){
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view){
        SettingFragment settingFragment = this.fragment;
        SettingsBinding settingsBinding = this.binding;
        int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
        // Must stay ahead of getLIST_RECORDING_MODE() below, which is read only after this setup
        // call returns.
        settingFragment.setupRecordingModeOptions();
        String title = settingFragment.getString(2132018080);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tv_setting_recording_mode)");
        // labelFive is the view given to the dialog for this row; each setting handler passes its
        // own label and key pair.
        TextView tvRecordingModeValue = settingsBinding.labelFive;
        Intrinsics.checkNotNullExpressionValue(tvRecordingModeValue, "tvRecordingModeValue");
        settingFragment.showOptionDialog(title, "setting_recording_mode", tvRecordingModeValue, settingFragment.getLIST_RECORDING_MODE());

    }
}
