/*
 * Routes one click handler to three screens by kind: 0 flips the audio settings' noise-reduction
 * flag and its radio button, 1 asks the media scanner to index the image now shown in the viewer,
 * and any other value opens the in-app purchase screen from the settings fragment. The owner must
 * be the type that its kind expects, and it is cast on each click, not at construction.
 */
package app.audio;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.view.View;

import app.ui.share.ShareMediaScanListener;
import app.binding.ImageListBinding;

import com.weltatra.videoeditor.screenrecorder.ui.component.audio_setting.AudioSettingActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.IAPActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    // Selects which screen's action onClick performs
    public final int kind;
    public ActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches, so kind 2, 7 or -1 all take the default path and
        // need a SettingFragment owner; a wrong owner fails at the cast with ClassCastException.
        switch (kind){

            case 0:
                AudioSettingActivity audioSettingActivity = (AudioSettingActivity) this.owner;
                int defaultValue = AudioSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(audioSettingActivity, "this$0");
                // The flag is flipped first and the radio button is then set from it, so the view
                // shows the new value; this branch does not write it to preferences.
                audioSettingActivity.noiseReduction = !audioSettingActivity.noiseReduction;
                ((ImageListBinding) audioSettingActivity.getBinding()).radioButton.setChecked(audioSettingActivity.noiseReduction);
                break;
            case 1:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) this.owner;
                int defaultIndex = ImageViewerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageViewerActivity, "this$0");
                // Only the item at the current position is scanned, so current must index
                // a valid entry in items.
                String path = imageViewerActivity.items.get(imageViewerActivity.current).getFilePath();
                // The scan is tagged as an image type. Its completion is handled by
                // ShareMediaScanListener, which holds the viewer.
                MediaScannerConnection.scanFile(
                        imageViewerActivity,
                        new String[]{path},  // Đường dẫn file
                        new String[]{"image/*"},
                        new ShareMediaScanListener("image/*", imageViewerActivity)
                );

                break;
            default:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                int layoutIndex = SettingFragment.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                Activity activity = settingFragment.getActivity();
                // getActivity() is null while the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    Intent intent = new Intent(activity, IAPActivity.class);
                    // The extra records the simple class name of the hosting activity under the
                    // tracking key.
                    intent.putExtra(
                            "key_tracking_screen_from",
                            activity.getClass().getSimpleName()
                    );
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
