/*
 * Toolbar clicks for two screens: kind 0 sends the audio settings activity back as if the back key
 * were pressed, and any other kind opens the segment selection dialog for the settings fragment,
 * with a SegmentSettingLambda around that fragment as its callback.
 */
package app.audio;

import android.content.Context;
import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.setting.SegmentSelectionDialog;
import app.setting.SegmentSettingLambda;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which screen's action onClick performs
    public final int kind;
    public ToolbarClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every kind except 0 goes to the default branch and casts owner to SettingFragment.
        switch (kind){
            case 0:
                AudioSettingActivity audioSettingActivity = (AudioSettingActivity) this.owner;
                int defaultValue = AudioSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(audioSettingActivity, "this$0");
                audioSettingActivity.onBackPressed();
                break;
            default:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so unlike the getActivity() checks in the other listeners, a click on a detached
                // fragment fails instead of being ignored.
                Context context = settingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                SegmentSelectionDialog dialog = new SegmentSelectionDialog(
                        context,
                        new SegmentSettingLambda(settingFragment)
                );
                dialog.show();
                break;
        }
    }
}
