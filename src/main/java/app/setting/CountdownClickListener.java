/*
 * Click handler for the settings countdown row: it prepares the countdown options, then opens the
 * fragment's option dialog titled from a string resource, bound to the setting_countdown key and
 * to the labelTwo text view.
 */
package app.setting;

import android.view.View;
import android.widget.TextView;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownClickListener implements View.OnClickListener {
    public final SettingsBinding binding;
    public final SettingFragment fragment;

    public CountdownClickListener(SettingFragment fragment, SettingsBinding binding){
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
        // Runs before getLIST_COUNTDOWN() is read below, so the dialog receives the list as this
        // call leaves it.
        settingFragment.setupCountdownOptions();
        String title = settingFragment.getString(2132018043);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tv_setting_countdown)");
        // labelTwo is the text view handed to the dialog together with the countdown key.
        TextView tvCountdownValue = settingsBinding.labelTwo;
        Intrinsics.checkNotNullExpressionValue(tvCountdownValue, "tvCountdownValue");
        settingFragment.showOptionDialog(title, "setting_countdown", tvCountdownValue, settingFragment.getLIST_COUNTDOWN());
    }


}
