/*
 * Click handler for the settings orientation row: it opens the fragment's option dialog with the
 * setting_orientation key, the labelFour text view and the list from getLIST_AUTO().
 */
package app.setting;

import android.view.View;
import android.widget.TextView;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
        // Unlike the countdown and recording-mode handlers, no setup call comes before the dialog,
        // so getLIST_AUTO() is used in whatever state it already holds.
        String title = settingFragment.getString(2132018074);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tv_setting_orientation)");
        // labelFour is the text view passed with the orientation key to showOptionDialog.
        TextView tvOrientationValue = settingsBinding.labelFour;
        Intrinsics.checkNotNullExpressionValue(tvOrientationValue, "tvOrientationValue");
        settingFragment.showOptionDialog(title, "setting_orientation", tvOrientationValue, settingFragment.getLIST_AUTO());
    }
}
