/*
 * Handles confirm clicks for three screens, chosen by kind. Kind 0 reports a delete of the
 * FileInfoDialog's item and closes the dialog. Kind 1 is a confirm for EditVideoActivity whose
 * effect depends on state: it first handles whichever flagged mode or panel is active, and only
 * when none is does it start the export, or show an interstitial instead. Any other kind sends
 * RecordSuccessActivity to the main screen. Kind and target type must agree.
 */
package app.dialogs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import admodel.AdInstance;
import ads.AdManager;
import app.binding.PlayerLayoutBinding;
import app.overlay.util.ViewUtilsKt;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FileInfoDialog fileInfoDialog = (FileInfoDialog) this.target;
                Intrinsics.checkNotNullParameter(fileInfoDialog, "this$0");
                // The listener is told, with the dialog's item, before the dialog is dismissed.
                fileInfoDialog.listener.onDelete(fileInfoDialog.item);
                fileInfoDialog.dismiss();
                return;
            case 1:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(editVideoActivity, "this$0");
                // The flags are checked in this order and only the first true one is handled. For
                // example, with both exportPending and resolutionPanelOpen true, only
                // confirmEditing and resetEditor run.
                if (editVideoActivity.getExportPending()) {
                    editVideoActivity.getTimelineController().confirmEditing();
                    editVideoActivity.resetEditor();
                } else if (editVideoActivity.getResolutionPanelOpen()) {
                    // The chosen speed is applied before the panel is closed with
                    // openResolutionPanel(false).
                    editVideoActivity.getSpeedFragment().applySpeed();
                    editVideoActivity.openResolutionPanel(false);
                } else if (editVideoActivity.getPlayerPanelOpen()) {
                    editVideoActivity.openPlayerController();
                } else {
                    AdInstance interstitialAd = app.ads2.AdManager.INSTANCE.getProcessInterstitial();
                    // With no loaded process interstitial, the export starts at once and the
                    // progress layout is made visible. When one is loaded, the ad is shown with an
                    // InterstitialAdTask bound to the activity, and startExport is not called
                    // here.
                    if (interstitialAd == null || !interstitialAd.isLoaded()) {
                        editVideoActivity.getViewModel().startExport();
                        ConstraintLayout constraintLayout = ((PlayerLayoutBinding) editVideoActivity.getBinding()).rootContainer;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutProgress");
                        ViewUtilsKt.show(constraintLayout);
                    } else {
                        AdManager.getInstance().showInterstitial(editVideoActivity, interstitialAd, new EditVideoActivity.InterstitialAdTask(editVideoActivity));
                    }
                }
                // Runs after every kind 1 branch, so each confirm click pauses playback.
                editVideoActivity.pausePlayback();
                return;
            default:
                RecordSuccessActivity recordSuccessActivity = (RecordSuccessActivity) this.target;
                int i3 = RecordSuccessActivity.LAYOUT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(recordSuccessActivity, "this$0");
                recordSuccessActivity.goToMain();
                return;
        }
    }

    public ConfirmClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
