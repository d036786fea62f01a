/*
 * Callback for purchase acknowledgement that reads the result's debug message and then drops it,
 * so success and failure are handled alike.
 */
package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    @Override
    public final void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        String message = billingResult.getDebugMessage();
    }
}
