/*
 * Routes a click to one of three owners, chosen by kind. Kind 0 passes the AdResultDialog's item
 * to its listener and closes the dialog. Kind 1 shows the edit-tool interstitial when that ad is
 * loaded, and otherwise opens the file picker directly. Any other kind forwards the click to the
 * FloatingExpandView's listener. The target's type must match kind, or the cast throws.
 */
package app.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import adshow.InterstitialManager;
import adunit.AdInstance;
import app.ads2.AdManager;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit.EditFragment;
import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingExpandView;
import filepicker.model.FilePickerItem;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdResultDialog adResultDialog = (AdResultDialog) this.target;
                Intrinsics.checkNotNullParameter(adResultDialog, "this$0");
                FilePickerItem filePickerItem = adResultDialog.item;
                // With a null item the dialog stays open and the listener is not called.
                if (filePickerItem != null) {
                    adResultDialog.listener.onItemSelected(filePickerItem);
                    // Dismiss comes after the callback, so the listener runs while the dialog is
                    // still showing.
                    adResultDialog.dismiss();
                    return;
                }
                return;
            case 1:
                EditFragment editFragment = (EditFragment) this.target;
                int i2 = EditFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                FragmentActivity activity = editFragment.getActivity();
                // A fragment not attached to an activity returns null here, and the click is
                // ignored.
                if (activity != null) {
                    AdInstance interstitialAd = AdManager.editToolInterstitial;
                    // The ad is shown only when the shared interstitial exists and has finished
                    // loading; FilePickAfterAd gets the activity and fragment as the callback for
                    // that ad.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        InterstitialManager.getInstance().showInterstitial(activity, AdManager.editToolInterstitial, new EditFragment.FilePickAfterAd(activity, editFragment));
                        return;
                    }
                    // Fallback when no ad is ready: the picker opens with no delay.
                    editFragment.openFilePicker();
                    return;
                }
                return;
            default:
                FloatingExpandView floatingExpandView = (FloatingExpandView) this.target;
                int i3 = FloatingExpandView.$r8$clinit;
                Intrinsics.checkNotNullParameter(floatingExpandView, "this$0");
                floatingExpandView.listener.onClick();
                return;
        }
    }

    public ChoiceClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
