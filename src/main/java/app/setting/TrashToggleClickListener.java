/*
 * Click handler for the settings trash toggle: it flips the fragment's trashEnabled flag, mirrors
 * it on the radioTwo view and saves it under the setting_trash key.
 */
package app.setting;

import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.SettingsBinding;
import app.media.RecorderPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class TrashToggleClickListener implements View.OnClickListener{
    public final SettingsBinding binding;
    public final SettingFragment fragment;

    public TrashToggleClickListener(SettingFragment fragment, SettingsBinding binding){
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
        // The flag is flipped before the radio button and the stored value read it, so both get
        // the new state.
        settingFragment.trashEnabled = !settingFragment.trashEnabled;
        settingsBinding.radioTwo.setChecked(settingFragment.trashEnabled);
        RecorderPrefs recorderPrefs =
                settingFragment.sharedPref;
        if (recorderPrefs != null) {
            recorderPrefs.putBoolean(
                    "setting_trash",
                    settingFragment.trashEnabled
            );
        } else {
            // Reached when sharedPref was never set; it throws after the flag and radio button
            // have already changed, so the stored value keeps its old state.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }
}
