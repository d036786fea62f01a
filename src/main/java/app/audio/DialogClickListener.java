/*
 * Handles clicks for three screens chosen by kind: 0 toggles noise reduction and saves it, 1 asks
 * before deleting the viewed image, and any other value opens the video settings dialog from the
 * settings fragment. Each branch casts owner to the type its kind expects, so a mismatch throws
 * ClassCastException on click.
 */
package app.audio;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.weltatra.videoeditor.screenrecorder.R;
import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import app.binding.ImageListBinding;
import app.dialogs.MessageDialog;
import app.media.RecorderPrefs;
import app.setting.SaveVideoSettingLambda;
import app.setting.VideoSettingsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which screen's action onClick performs
    public final int kind;

    public DialogClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 leaves onClick through return, not break; no code follows the switch, so the
        // effect is the same.
        switch (kind){
            case 0:
                AudioSettingActivity audioSettingActivity = (AudioSettingActivity) this.owner;
                int defaultValue = AudioSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(audioSettingActivity, "this$0");
                audioSettingActivity.noiseReduction = !audioSettingActivity.noiseReduction;
                ((ImageListBinding) audioSettingActivity.getBinding()).radioButton.setChecked(audioSettingActivity.noiseReduction);
                // Unlike the plain toggle in the other listener, this branch also writes the new
                // value under the setting_noise_reduction key, so it is stored, not only shown.
                RecorderPrefs recorderPrefs =
                        audioSettingActivity.sharedPref;
                if (recorderPrefs != null) {
                    recorderPrefs.putBoolean(
                            "setting_noise_reduction",
                            audioSettingActivity.noiseReduction
                    );
                    return;
                } else {
                    // A null sharedPref means the property is read before it was set; this throws,
                    // and by then the flag and the radio button have already changed, so view and
                    // stored value disagree.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
            case 1:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) this.owner;
                int defaultIndex = ImageViewerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageViewerActivity, "this$0");

                // All four texts come from string resources, each is null-checked, and they are
                // passed to the dialog as title, message, confirm and cancel in that order.
                String title = imageViewerActivity.getString(2132017431);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.delete_file_from_device)");

                String message = imageViewerActivity.getString(2132017521);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.file_\u2026l_be_deleted_permanently)");

                String confirmText = imageViewerActivity.getString(2132017309);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(R.string.btn_delete)");

                String cancelText = imageViewerActivity.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");

                // This branch only shows the prompt; whatever happens on confirm is left to the
                // DeleteCallback, which is given the viewer.
                MessageDialog dialog = new MessageDialog(
                        imageViewerActivity,
                        title,
                        message,
                        confirmText,
                        cancelText,
                        new ImageViewerActivity.DeleteCallback(imageViewerActivity)
                );
                dialog.show();
                break;
            default:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");

                FragmentActivity activity = settingFragment.getActivity();
                // A detached fragment has no activity, so the dialog is skipped instead of being
                // built without a context.
                if (activity != null) {
                    VideoSettingsDialog dialog2 = new VideoSettingsDialog(
                            activity,
                            new SaveVideoSettingLambda(settingFragment)
                    );
                    dialog2.show();
                }
                break;
        }
    }
}
