package app.setting;

import android.view.View;
import android.widget.TextView;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.SettingsBinding;

import runtime.k_2;

/**
 * Opens the option dialog for the orientation setting.
 */
public final class OrientationClickListener implements View.OnClickListener {
    public final SettingsBinding binding;
    public final SettingFragment fragment;

    public OrientationClickListener(SettingFragment fragment, SettingsBinding binding){
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view){
        SettingFragment settingFragment = this.fragment;
        SettingsBinding settingsBinding = this.binding;
        int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
        k_2.h(settingFragment, "this$0");
        k_2.h(settingsBinding, "$this_apply");
        String title = settingFragment.getString(2132018074);
        k_2.g(title, "getString(R.string.tv_setting_orientation)");
        TextView tvOrientationValue = settingsBinding.tvOrientationValue;
        k_2.g(tvOrientationValue, "tvOrientationValue");
        // Unlike countdown and recording mode, nothing rebuilds autoOptions here. The list is used
        // in whatever state it already holds.
        settingFragment.showOptionDialog(title, "setting_orientation", tvOrientationValue, settingFragment.autoOptions);
    }
}
