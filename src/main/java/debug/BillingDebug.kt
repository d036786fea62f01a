package debug

/** Whether purchases go through billing.TestPurchaseDialog instead of the store's flow. */
object BillingDebug {
    @JvmField
    var useTestDialog = false
}
