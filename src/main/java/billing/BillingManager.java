/*
 * Drives Google Play Billing through one shared instance: initBillingClient builds the product
 * lists and starts the connection, the setup callback queries owned purchases and then product
 * details, and startPurchase launches the flow for a hard-coded in-app id. Product details land in
 * the id-keyed maps asynchronously, while InAppPurchaseListener and SubsPurchaseListener record
 * owned purchases into ownedProductIds and ownedSubs. Each purchase that purchaseUpdateListener
 * receives is priced from pendingProductId and reported to Adjust (when enabled) and AppsFlyer. A
 * purchased one is also passed to purchaseListener and acknowledged. initBillingClient must run
 * before anything reads the product lists, and details must have arrived before startPurchase can
 * find its product.
 */
package billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import analytics.AdjustConfig;

import purchase.PurchaseListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.BillingClient;
import com.appsflyer.AppsFlyerLib;
import com.google.common.collect.ImmutableList;

import debug.BillingDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import tracking.AppsFlyerTracker;
import tracking.PurchaseLogListener;

public final class BillingManager {

    /**
     * Set on the first getInstance call and never cleared in this class.
     */
    @SuppressLint("StaticFieldLeak")
    public static BillingManager instance;

    /**
     * Set to true at the end of the first setup callback, whatever its response code; while it is
     * false, that callback also queries owned purchases.
     */
    public Boolean billingReady = false;
    public PurchaseListener purchaseListener;
    public BillingClient billingClient;

    /**
     * Maps product id to ProductDetails for in-app products, filled when the details query
     * answers; until then every lookup returns null.
     */
    public final HashMap inAppDetailsById = new HashMap();

    /**
     * Same as inAppDetailsById but for subscription products, filled by the second details query.
     */
    public final HashMap subsDetailsById = new HashMap();

    /**
     * Raw lists from the latest details responses; startPurchase treats a null inAppDetails as
     * billing not yet ready.
     */
    public List<ProductDetails> inAppDetails;
    public List<ProductDetails> subsDetails;

    /**
     * Built by initBillingClient and null before it runs, yet the setup callback and both
     * owned-purchase listeners dereference these lists.
     */
    public ArrayList<QueryProductDetailsParams.Product> inAppProducts;

    public ArrayList<QueryProductDetailsParams.Product> subsProducts;

    /**
     * Id and type of the flow last launched by startPurchase; the purchase callback prices every
     * reported purchase from these, not from the purchase's own product list.
     */
    public String pendingProductId = "";

    /**
     * 1 selects the in-app map and the one-time price; any other value selects the subscription
     * map and a pricing phase.
     */
    public int pendingProductType;

    /**
     * Each flag is set once the matching owned-purchases query answers, on success and on failure
     * alike.
     */
    public boolean inAppQueried = false;
    public boolean subsQueried = false;

    /**
     * Raised by a completed purchase, by the test dialog, or by an owned product found at startup;
     * nothing in this class resets it.
     */
    public boolean hasNewPurchase = false;
    /**
     * One OwnedProducts per owned subscription purchase found at startup; ownedProductIds holds
     * matched in-app ids as strings.
     */
    public ArrayList ownedSubs = new ArrayList<OwnedProducts>();
    public ArrayList ownedProductIds = new ArrayList<String>();


    /**
     * Receives the results of launched flows: response 0 with a list walks each purchase, 1 (user
     * canceled) only notifies the listener, and any other code is only logged.
     */
    public PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
            Log.e("PurchaseEG", "onPurchasesUpdated code: " + billingResult.getResponseCode());
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                Iterator iterator = purchases.iterator();

                while (iterator.hasNext()) {
                    Purchase purchase = (Purchase) iterator.next();
                    purchase.getProducts();

                    // Price in micros: one-time offer for in-app products, else the last phase of the last offer
                    String priceProductId = pendingProductId;
                    int priceProductType = pendingProductType;
                    // Looks up the pending product in the map picked by its type; a null result
                    // (details not loaded yet, or an id not queried) leaves revenue at 0.0.
                    ProductDetails priceDetails = (ProductDetails) (priceProductType == 1 ? inAppDetailsById : subsDetailsById).get(priceProductId);
                    double revenue;
                    if (priceDetails == null) {
                        revenue = 0.0;
                    } else {
                        long priceMicros;
                        if (priceProductType == 1) {
                            priceMicros = priceDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        } else {
                            // Subscriptions take the last pricing phase of the last offer: with
                            // two offers of two phases each, this reads phase 1 of offer 1.
                            List offers = priceDetails.getSubscriptionOfferDetails();
                            List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(offers.size() - 1)).getPricingPhases().getPricingPhaseList();
                            priceMicros = ((ProductDetails.PricingPhase) phases.get(phases.size() - 1)).getPriceAmountMicros();
                        }
                        // Revenue stays in micros here; only the Adjust event below scales it.
                        revenue = priceMicros;
                    }

                    String currencyProductId = pendingProductId;
                    int currencyProductType = pendingProductType;
                    // Currency comes from the same lookup, so it is an empty string exactly when
                    // revenue fell back to 0.0.
                    ProductDetails currencyDetails = (ProductDetails) (currencyProductType == 1 ? inAppDetailsById : subsDetailsById).get(currencyProductId);
                    String currencyCode;
                    if (currencyDetails == null) {
                        currencyCode = "";
                    } else if (currencyProductType == 1) {
                        currencyCode = currencyDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                    } else {
                        List offers = currencyDetails.getSubscriptionOfferDetails();
                        List phases = ((ProductDetails.SubscriptionOfferDetails) offers.get(offers.size() - 1)).getPricingPhases().getPricingPhaseList();
                        currencyCode = ((ProductDetails.PricingPhase) phases.get(phases.size() - 1)).getPriceCurrencyCode();
                    }

                    float revenuePrice = (float) revenue;
                    String productId = pendingProductId;
                    int productType = pendingProductType;
                    if (AdjustConfig.enabled) {
                        AdjustEvent event = new AdjustEvent("");
                        // Adjust takes whole currency units: 1990000 micros become 1.99.
                        event.setRevenue(revenuePrice / 1E06, currencyCode);
                        Adjust.trackEvent(event);
                    }
                    AppsFlyerTracker tracker = AppsFlyerTracker.getInstance();
                    String contentType = productType == 1 ? "inapp" : "subs";
                    HashMap<String, Object> eventValues = new HashMap<>();
                    // AppsFlyer receives the unscaled micros value, with the content type given as
                    // inapp or subs.
                    eventValues.put("af_revenue", revenuePrice);
                    eventValues.put("af_content_id", productId);
                    eventValues.put("af_currency", currencyCode);
                    eventValues.put("af_content_type", contentType);
                    // Both events are sent for every purchase in the list, pending ones included,
                    // before the state check below.
                    AppsFlyerLib.getInstance().logEvent(tracker.context, "af_purchase", eventValues, new PurchaseLogListener(productId));
                    int purchaseState = purchase.getPurchaseState();
                    // Only state 1 (purchased) reaches the listener, with the order id and the
                    // original JSON.
                    if (purchaseListener != null && purchaseState == 1) {
                        hasNewPurchase = true;
                        purchaseListener.onProductPurchased(purchase.getOrderId(), purchase.getOriginalJson());
                    }

                    if (purchaseState == 1) {
                        String purchaseToken = purchase.getPurchaseToken();
                        // A missing token throws out of the callback, so any later purchases in
                        // the list are not processed.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            AcknowledgePurchaseParams acknowledgeParams =
                                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

                            // Purchases already acknowledged are skipped, so a repeated update
                            // does not acknowledge them again.
                            boolean acknowledged = purchase.isAcknowledged();
                            if (!acknowledged) {
                                // Acknowledge the purchase; failures only read the result's debug message
                                billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener());
                            }
                        }
                    }
                }
            } else if (billingResult.getResponseCode() == 1) {
                if (purchaseListener != null) {
                    purchaseListener.onUserCancelBilling();
                }

            }
        }
    };

    /**
     * Creates the instance on the first call and returns that same object afterwards; the null
     * check has no locking.
     */
    public static BillingManager getInstance() {
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }

        return BillingManager.instance;
    }

    /**
     * Wraps each id in a query Product of the given type, keeping input order; an empty list gives
     * an empty result. The outer loop runs once and returns as soon as the iterator is drained.
     */
    public final ArrayList<QueryProductDetailsParams.Product> buildProductList(List<String> productIds, String productType) {

        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        Iterator iterator = productIds.iterator();

        while (true) {
            while (iterator.hasNext()) {
                String product = (String) iterator.next();
                QueryProductDetailsParams.Product productProduct = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(product).setProductType(productType).build();
                productList.add(productProduct);
            }

            return productList;
        }
    }

    /**
     * Launches a purchase of a fixed in-app id and returns a status text. It needs inAppDetails to
     * be loaded; otherwise it reports Billing error init to the listener and returns an empty
     * string.
     */
    public final String startPurchase(Activity mActivity) {
        if (inAppDetails != null) {
            String productId = "android.test.purchased";
            ProductDetails productDetails = (ProductDetails) inAppDetailsById.get(productId);
            productDetails.toString();


            // With the debug flag the test bottom sheet opens instead of the Play flow, and the
            // pending fields are left unchanged.
            if (BillingDebug.useTestDialog) {
                (new TestPurchaseDialog(productDetails, mActivity, purchaseListener)).show();
            } else {
                // Recorded before launching so that onPurchasesUpdated can look up the price and
                // currency of the result.
                pendingProductId = productId;
                pendingProductType = 1;

                BillingFlowParams.ProductDetailsParams.Builder productBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                productBuilder.setProductDetails(productDetails);
                ImmutableList<BillingFlowParams.ProductDetailsParams> productParams = ImmutableList.of(productBuilder.build());

                BillingFlowParams.Builder params = BillingFlowParams.newBuilder();
                params.setProductDetailsParamsList(productParams);

                BillingFlowParams billingFlowParams = params.build();

                // The launch code only says whether the flow opened; the purchase outcome arrives
                // later in purchaseUpdateListener. Codes 1, 2, 3 and 6 also show a message through
                // the listener.
                switch (billingClient.launchBillingFlow(mActivity, billingFlowParams).getResponseCode()) {
                    case -3:
                        return "Timeout";
                    case -2:
                        return "Error processing request.";
                    case -1:
                        return "Play Store service is not connected now";
                    case 0:
                        return "Subscribed Successfully";
                    case 1:
                        if (purchaseListener != null) {
                            purchaseListener.displayErrorMessage("Request Canceled");
                        }

                        return "Request Canceled";
                    case 2:
                        if (purchaseListener != null) {
                            purchaseListener.displayErrorMessage("Network error.");
                        }

                        return "Network Connection down";
                    case 3:
                        if (purchaseListener != null) {
                            purchaseListener.displayErrorMessage("Billing not supported for type of request");
                        }

                        return "Billing not supported for type of request";
                    case 4:
                        return "Item not available";
                    // Developer error (5) and any code not listed break out of the switch and
                    // return an empty string.
                    case 5:
                    default:
                        break;
                    case 6:
                        if (purchaseListener != null) {
                            purchaseListener.displayErrorMessage("Error completing request");
                        }

                        return "Error completing request";
                    case 7:
                        return "Selected item is already owned";
                }
            }
        } else if (purchaseListener != null) {
            purchaseListener.displayErrorMessage("Billing error init");
        }

        return "";
    }

    /**
     * Runs when the connection attempt finishes. Owned-purchase queries are sent on the first
     * callback even when setup failed, and each listener marks its type as queried on any
     * response.
     */
    public BillingClientStateListener billingStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult responselt) {
            int setupCode = responselt.getResponseCode();
            if (!billingReady) {
                subsProducts.size();
                if (inAppProducts != null) {
                    BillingClient client = billingClient;

                    QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp");

                    PurchasesResponseListener listener = new InAppPurchaseListener(BillingManager.this);
                    client.queryPurchasesAsync(
                            queryPurchasesParams.build(), listener
                    );
                }

                if (subsProducts != null) {
                    BillingClient client = billingClient;

                    QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs");
                    PurchasesResponseListener listener = new SubsPurchaseListener(BillingManager.this);
                    client.queryPurchasesAsync(
                            queryPurchasesParams.build(), listener
                    );
                }
            }

            // Set after the queries are sent, so a later callback does not send them again.
            billingReady = true;
            int puchaseCode = responselt.getResponseCode();
            if (puchaseCode == 0) {
                QueryProductDetailsParams queryProductParams;
                QueryProductDetailsParams.Builder productParams;

                // Details are fetched only on success and only for non-empty lists; each answer
                // replaces the raw list and adds or overwrites map entries by product id.
                if (inAppProducts.size() > 0) {
                    productParams = QueryProductDetailsParams.newBuilder();
                    productParams.setProductList(inAppProducts);
                    queryProductParams = productParams.build();

                    billingClient.queryProductDetailsAsync(queryProductParams, new ProductDetailsResponseListener() {
                        @Override
                        public final void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> product) {
                            product.size();
                            BillingManager.this.inAppDetails = product;
                            Iterator productbyitem = product.iterator();

                            while (productbyitem.hasNext()) {
                                ProductDetails productByItem = (ProductDetails) productbyitem.next();
                                inAppDetailsById.put(productByItem.getProductId(), productByItem);
                            }
                        }
                    });
                }

                if (subsProducts.size() > 0) {
                    productParams = QueryProductDetailsParams.newBuilder();
                    productParams.setProductList(subsProducts);
                    queryProductParams = productParams.build();

                    billingClient.queryProductDetailsAsync(queryProductParams, new ProductDetailsResponseListener() {
                        @Override
                        public final void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> product) {
                            product.size();
                            BillingManager.this.subsDetails = product;
                            Iterator productbyitem = product.iterator();

                            while (productbyitem.hasNext()) {
                                ProductDetails productByItem = (ProductDetails) productbyitem.next();


                                BillingManager.this.subsDetailsById.put(productByItem.getProductId(), productByItem);
                            }
                        }
                    });
                }
            } else if (puchaseCode == 2 || puchaseCode == 6) {

                Log.e("PurchaseEG", "onBillingSetupFinished:ERROR ");
            }

        }

        // Nothing happens on disconnect; billingReady keeps its value.
        @Override
        public void onBillingServiceDisconnected() {
        }
    };

    /**
     * Connects to the store at the app's start: the premium screen's products, then the owned
     * purchases and the prices. Offline the store answers that billing is unavailable, so nothing
     * is owned and no price is known.
     */
    public final void initBillingClient(Context context) {
        // The same id list builds both the in-app and the subscription query lists.
        List<String> productIds = ImmutableList.of("android.test.purchased");
        inAppProducts = buildProductList(productIds, BillingClient.ProductType.INAPP);
        subsProducts = buildProductList(productIds, BillingClient.ProductType.SUBS);
        // The application context is passed, so the client does not keep a reference to the
        // caller's activity.
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(purchaseUpdateListener).enablePendingPurchases().build();
        // Connection is asynchronous; its result comes through billingStateListener.
        billingClient.startConnection(billingStateListener);
    }
}
