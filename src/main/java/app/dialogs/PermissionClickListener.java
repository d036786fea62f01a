/*
 * Kind 0 confirms a MessageDialog: it calls the listener's onConfirm, then dismisses the dialog.
 * Any other kind acts on StoragePermissionActivity: it hides the root layout, shows the title
 * text, and requests the record-audio permission through the activity's permission launcher. The
 * permission result arrives in the callback that launcher was registered with, not here.
 */
package app.dialogs;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import adapter.Constants;
import app.binding.HeaderBinding;
import app.overlay.util.ViewUtilsKt;
import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.StoragePermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageDialog dialog = (MessageDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The confirm callback runs before dismiss, while the dialog is still open.
                dialog.getListener().onConfirm();
                dialog.dismiss();
                return;
            default:
                StoragePermissionActivity activity = (StoragePermissionActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The layout changes before the request is launched, so the screen stays changed
                // even if the permission is then denied.
                ConstraintLayout constraintLayout = ((HeaderBinding) activity.getBinding()).rootLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutRecordAudio");
                ViewUtilsKt.hide(constraintLayout);
                TextView textView = ((HeaderBinding) activity.getBinding()).titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnAllow");
                ViewUtilsKt.show(textView);
                ActivityResultLauncher<String[]> activityResultLauncher = activity.permissionLauncher;
                Constants constants = Constants.INSTANCE;
                // The launcher takes an array, here holding the single record-audio permission
                // from Constants.
                activityResultLauncher.launch(new String[]{Constants.PERMISSION_RECORD_AUDIO});
                return;
        }
    }

    public PermissionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
