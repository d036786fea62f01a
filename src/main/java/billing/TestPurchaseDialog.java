/*
 * Shows a bottom sheet with a product's title, description, id and price and a continue button.
 * The button's ClickHandler (type 0) reports a purchase to the given listener and closes the
 * sheet. The views are bound in onCreate, so they stay null until the dialog is first shown.
 */
package billing;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import purchase.PurchaseListener;

import com.weltatra.videoeditor.screenrecorder.R;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TestPurchaseDialog extends BottomSheetDialog {

    public TextView idView;

    public TextView titleView;

    public TextView descriptionView;

    public TextView priceView;

    public TextView continueButton;

    /**
     * Set to 1 by the constructor; 1 shows the one-time price, and other values show the first
     * phase of the first subscription offer.
     */
    public int productType;

    public ProductDetails productDetails;

    public PurchaseListener purchaseListener;

    public TestPurchaseDialog(ProductDetails productDetails, @NonNull Context context, PurchaseListener listener) {

        super(context);
        this.productDetails = productDetails;
        this.productType = 1;
        this.purchaseListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_billing_test);
        titleView = (TextView) findViewById(R.id.txtTitle);
        descriptionView = (TextView) findViewById(R.id.txtDescription);
        idView = (TextView) findViewById(R.id.txtId);
        priceView = (TextView) findViewById(R.id.txtPrice);
        continueButton = (TextView) findViewById(R.id.txtContinuePurchase);

        // With null details the labels keep their layout text and the continue button gets no
        // listener, so tapping it does nothing.
        if (productDetails != null) {
            if (productType == 1) {
                titleView.setText(productDetails.getTitle());
                descriptionView.setText(productDetails.getDescription());
                idView.setText(productDetails.getProductId());
                priceView.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                continueButton.setOnClickListener(new ClickHandler(this, 0));
            } else {
                titleView.setText(productDetails.getTitle());
                descriptionView.setText(productDetails.getDescription());
                idView.setText(productDetails.getProductId());
                priceView.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                continueButton.setOnClickListener(new ClickHandler(this, 0));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Applied after super.onStart, so the sheet spans the full width and is only as tall as
        // its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
