/*
 * Handles clicks for three unrelated screens, picked by the type code given at construction: 0
 * completes a test purchase from TestPurchaseDialog, 1 selects the second option in ModeDialog,
 * and any other value toggles a panel in EditVideoActivity. Each branch casts parent to the class
 * that matches its code, so a parent of another class makes the click throw ClassCastException.
 */
package billing;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.PlayerLayoutBinding;

import carbon.widget.ImageView;

import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;

import app.dialogs.ModeDialog;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.util.ViewUtilsKt;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and must match the class of parent.
     */
    public final int type;

    public ClickHandler(Object parent, int TYPE) {
        this.type = TYPE;
        this.parent = parent;
    }

    public final Object parent;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TestPurchaseDialog dialog = (TestPurchaseDialog) parent;
                // Without a listener the dialog is only dismissed, and no purchase is reported.
                if (dialog.purchaseListener != null) {
                    BillingManager.getInstance().hasNewPurchase = true;
                    // Raises hasNewPurchase as a real purchase would, then reports the dialog's
                    // product id together with a fixed literal string as the purchase payload.
                    dialog.purchaseListener.onProductPurchased(
                            dialog.productDetails.getProductId(), "{\"productId\":\"android.test.purchased\",\"type\":\"inapp\",\"title\":\"Ti\u00eau \u0111\u1ec1 m\u1eabu\",\"description\":\"M\u00f4 t\u1ea3 m\u1eabu v\u1ec1 s\u1ea3n ph\u1ea9m: android.test.purchased.\",\"skuDetailsToken\":\"AEuhp4Izz50wTvd7YM9wWjPLp8hZY7jRPhBEcM9GAbTYSdUM_v2QX85e8UYklstgqaRC\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":23207002450,\"priceCurrencyCode\":\"VND\",\"formattedPrice\":\"23.207\u00a0\u20ab\"}}', parsedJson={\"productId\":\"android.test.purchased\",\"type\":\"inapp\",\"title\":\"Ti\u00eau \u0111\u1ec1 m\u1eabu\",\"description\":\"M\u00f4 t\u1ea3 m\u1eabu v\u1ec1 s\u1ea3n ph\u1ea9m: android.test.purchased.\",\"skuDetailsToken\":\"AEuhp4Izz50wTvd7YM9wWjPLp8hZY7jRPhBEcM9GAbTYSdUM_v2QX85e8UYklstgqaRC\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":23207002450,\"priceCurrencyCode\":\"VND\",\"formattedPrice\":\"23.207\u00a0\u20ab\"}}, productId='android.test.purchased', productType='inapp', title='Ti\u00eau \u0111\u1ec1 m\u1eabu', productDetailsToken='AEuhp4Izz50wTvd7YM9wWjPLp8hZY7jRPhBEcM9GAbTYSdUM_v2QX85e8UYklstgqaRC', subscriptionOfferDetails=null}");
                }

                dialog.dismiss();
                return;
            }
            case 1: {
                ModeDialog dialog = (ModeDialog) parent;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.highlightOption2();
                // Highlights the option first, then reports mode 2 to the dialog's listener.
                dialog.getListener().onModeSelected(2);
                return;
            }
            default: {
                EditVideoActivity activity = (EditVideoActivity) parent;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // State 1 hides the carbonImage view, shows the rowFour panel, moves to state 3
                // and sets one end drawable on labelTwo; any other state calls
                // showResolutionFpsPanel and sets a different drawable.
                if (activity.getEditState() == 1) {
                    ImageView backButton = ((PlayerLayoutBinding) activity.getBinding()).carbonImage;
                    Intrinsics.checkNotNullExpressionValue(backButton, "binding.imgBtnBack");
                    ViewUtilsKt.hide(backButton);
                    LinearLayout panel = ((PlayerLayoutBinding) activity.getBinding()).rowFour;
                    Intrinsics.checkNotNullExpressionValue(panel, "binding.linearResolutionFps");
                    ViewUtilsKt.show(panel);
                    activity.setEditState(3);
                    ((PlayerLayoutBinding) activity.getBinding()).labelTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231294, 0);
                } else {
                    activity.showResolutionFpsPanel();
                    ((PlayerLayoutBinding) activity.getBinding()).labelTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231292, 0);
                }
                return;
            }
        }


    }
}
