/*
 * Two navigation clicks chosen by kind: 0 opens the audio settings activity from the settings
 * fragment through the fragment's permission launcher, and any other kind closes onboarding
 * through onBackPressed().
 */
package app.setting;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.tutorial.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingNavClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which screen's action onClick performs
    public final int kind;

    public SettingNavClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view){
        switch (kind){
            case 0:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");

                // The activity is used only for the tracking extra, but a null activity also means
                // the fragment is detached, so nothing is launched and requireContext() below is
                // not reached.
                FragmentActivity activity = settingFragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(settingFragment.requireContext(), AudioSettingActivity.class);
                    intent.putExtra(
                            "key_tracking_screen_from",
                            activity.getClass().getSimpleName()
                    );
                    // The intent is handed to the launcher from getPermissionLauncher() instead of
                    // startActivity(), which is how the purchase screen is opened.
                    settingFragment.getPermissionLauncher().launch(intent);
                }
                break;
            default:
                // Any kind other than 0 lands here, so owner must then be an OnBoardingActivity.
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");

                // The start button: onboarding ends as it does on back.
                onBoardingActivity.onBackPressed();
                break;
        }
    }

}
