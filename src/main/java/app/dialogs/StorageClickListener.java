/*
 * Kind 0 cancels a MessageDialog, calling the listener's onCancel before dismissing it. Kind 1
 * closes ImageViewerActivity. Other kinds request the record-audio permission through
 * StoragePermissionActivity's launcher. Unlike the permission branch of PermissionClickListener,
 * this one leaves the layout as it is.
 */
package app.dialogs;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import adapter.Constants;
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.StoragePermissionActivity;

public final class StorageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageDialog dialog = (MessageDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The cancel callback runs before dismiss, while the dialog is still showing.
                dialog.getListener().onCancel();
                dialog.dismiss();
                return;
            case 1:
                ImageViewerActivity imageViewerActivity = (ImageViewerActivity) this.target;
                int i2 = ImageViewerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(imageViewerActivity, "this$0");
                imageViewerActivity.finish();
                return;
            default:
                StoragePermissionActivity activity = (StoragePermissionActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityResultLauncher<String[]> activityResultLauncher = activity.permissionLauncher;
                Constants constants = Constants.INSTANCE;
                // Requests the same single permission as PermissionClickListener, with no view
                // changes first.
                activityResultLauncher.launch(new String[]{Constants.PERMISSION_RECORD_AUDIO});
                return;
        }
    }

    public StorageClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
