/*
 * Only writes to the log. Success goes out at debug level, and failure at error level with
 * AppsFlyer's code and message, both under the PurchaseLog tag.
 */
package tracking

import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

/** Logs whether AppsFlyer accepted the purchase event of [productId]. */
class PurchaseLogListener(private val productId: String) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("PurchaseLog", "af_purchase logged: $productId")
    }

    override fun onError(code: Int, message: String) {
        Log.e("PurchaseLog", "af_purchase failed for $productId: $code $message")
    }
}
