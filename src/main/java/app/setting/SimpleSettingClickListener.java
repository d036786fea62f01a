/*
 * Click handler that toggles the settings fragment's popup through togglePopup(); it holds only
 * the fragment and does nothing else.
 */
package app.setting;

import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleSettingClickListener implements View.OnClickListener {
    public final SettingFragment settingFragment;

    public SimpleSettingClickListener(SettingFragment settingFragment){
        this.settingFragment = settingFragment;

    }
    @Override
    public final void onClick(View view){
        SettingFragment settingFragment = this.settingFragment;
        int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
        // Throws if the fragment reference is null, before togglePopup() is reached.
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        settingFragment.togglePopup();
    }

}
