/*
 * Handles the answer to the startup query of owned in-app purchases. On success it matches each
 * returned purchase against the manager's inAppProducts and records the matches in
 * ownedProductIds. inAppQueried is set on every response, so a reader can tell that the query
 * finished but not whether it succeeded.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InAppPurchaseListener implements PurchasesResponseListener {
    public final BillingManager manager;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        purchases.size();
        if (billingResult.getResponseCode() == 0) {
            Iterator purchaseIterator = purchases.iterator();

            while (purchaseIterator.hasNext()) {
                Purchase purchasedProduct = (Purchase) purchaseIterator.next();
                Iterator productIterator = manager.inAppProducts.iterator();

                while (productIterator.hasNext()) {
                    QueryProductDetailsParams.Product inAppProduct = (QueryProductDetailsParams.Product) productIterator.next();
                    // A match needs the purchase to list the product's zza() value and to not be
                    // pending (state 2). Ids are appended without a duplicate check, so the same
                    // id is added once for each matching purchase.
                    if (purchasedProduct.getProducts().contains(inAppProduct.zza()) && purchasedProduct.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                        ArrayList ownedProductIds = manager.ownedProductIds;
                        ownedProductIds.add(inAppProduct.zza());
                        manager.hasNewPurchase = true;
                    }
                }
            }

            manager.inAppQueried = true;
        } else {
            manager.inAppQueried = true;
        }

    }

    /**
     * Keeps the manager whose lists and flags this listener reads and updates.
     */
    public InAppPurchaseListener(BillingManager billingManager) {
        this.manager = billingManager;
    }
}
