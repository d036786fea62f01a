package purchase

/** Receives the outcome of a purchase flow started through billing.BillingManager. */
interface PurchaseListener {
    fun onProductPurchased(productId: String, msg: String)

    fun displayErrorMessage(errorMsg: String?)

    fun onUserCancelBilling()
}
