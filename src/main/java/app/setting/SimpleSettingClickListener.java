package app.setting;

import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import runtime.k_2;

/**
 * Toggles the settings popup. It holds its own reference to the fragment, so it has no kind
 * switch.
 */
public final class SimpleSettingClickListener implements View.OnClickListener {
    public final SettingFragment settingFragment;

    public SimpleSettingClickListener(SettingFragment settingFragment){
        this.settingFragment = settingFragment;

    }
    @Override
    public final void onClick(View view){
        SettingFragment settingFragment = this.settingFragment;
        int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
        k_2.h(settingFragment, "this$0");
        // All popup state handling stays inside the fragment.
        settingFragment.togglePopup();
    }

}
