package config

/** How the premium screen's subscription plan is bought. */
object BillingConfig {
    /** When set, the subscription plan goes through the one-time product's purchase flow. */
    @JvmField
    var useInAppPurchase = false
}
