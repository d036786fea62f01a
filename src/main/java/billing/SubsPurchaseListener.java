/*
 * Handles the startup query of owned subscriptions, matching each purchase against the manager's
 * subsProducts in the same way as InAppPurchaseListener does for in-app items. Each match becomes
 * an OwnedProducts holding the purchase's whole product list, which either replaces an existing
 * entry for that product or is appended. subsQueried is set on every response.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubsPurchaseListener implements PurchasesResponseListener {
    public final BillingManager manager;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        purchases.size();
        if (billingResult.getResponseCode() == 0) {
            Iterator purchaseIterator = purchases.iterator();

            while (purchaseIterator.hasNext()) {
                Purchase purchasedProduct = (Purchase) purchaseIterator.next();
                Iterator productIterator = manager.subsProducts.iterator();

                while (productIterator.hasNext()) {
                    QueryProductDetailsParams.Product subsProduct = (QueryProductDetailsParams.Product) productIterator.next();
                    if (purchasedProduct.getProducts().contains(subsProduct.zza()) && purchasedProduct.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                        purchasedProduct.getPackageName();
                        List<String> products = purchasedProduct.getProducts();
                        purchasedProduct.getPurchaseState();
                        purchasedProduct.isAutoRenewing();
                        // Wraps the purchase's full product list, so one entry can cover several
                        // ids.
                        OwnedProducts ownedProducts = new OwnedProducts(products);
                        String productId = subsProduct.zza();
                        BillingManager billingManager = manager;
                        boolean replaceSuccessor = false;

                        // Replace an owned entry that already lists this product
                        for (Object ownedProduct : billingManager.ownedSubs) {
                            if (((OwnedProducts) ownedProduct).productIds.contains(productId)) {
                                // Only the first entry that contains the id is replaced, and the
                                // new entry goes to the end: [A{p1}, B{p2}] with a new p1 purchase
                                // becomes [B{p2}, new{p1}].
                                billingManager.ownedSubs.remove(ownedProduct);
                                billingManager.ownedSubs.add(ownedProducts);
                                replaceSuccessor = true;
                                // Breaking right after changing ownedSubs ends the for-each before
                                // its iterator is used again, which would otherwise throw
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                        if (!replaceSuccessor) {
                            billingManager.ownedSubs.add(ownedProducts);
                        }
                        manager.hasNewPurchase = true;
                    }
                }
            }
            manager.subsQueried = true;
        } else {

            manager.subsQueried = true;

        }
    }

    public SubsPurchaseListener(BillingManager billingManager) {
        this.manager = billingManager;
    }
}
