/*
 * Keeps one process-wide slot per ad placement and fills the native and interstitial slots through
 * the library's ads.AdManager. Each loader first returns if its slot is already filled, then reads
 * its Remote Config flag. When RemoteConfigFlags.remoteConfigEnabled is false, the &&
 * short-circuits, so the lateinit remoteConfig is never read, and any exception counts as off. The
 * two native loaders also skip when BillingManager reports a new purchase, and they report either
 * outcome to the shared listener. The splash, home, process and edit-tool LoadedAd slots are
 * filled by the AdListener callback classes in this package, not by this object.
 */
package app.ads2

import ads.AdCallback
import admodel.AdInstance
import admodel.LoadedAd
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import billing.BillingManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.weltatra.videoeditor.screenrecorder.R
import nativecallback.NativeAdCallback

object AdManager {

    @SuppressLint("StaticFieldLeak")
    var splashAd: LoadedAd? = null
    /**
     * Called only by SplashAdListener, once the splash load succeeds or fails.
     */
    var splashListener: AdStateListener? = null

    @SuppressLint("StaticFieldLeak")
    var homeAd: LoadedAd? = null
    /**
     * Kept apart from listener, so the home load outcome reaches only this receiver.
     */
    var homeListener: AdStateListener? = null
    var processInterstitial: AdInstance? = null

    @SuppressLint("StaticFieldLeak")
    var processAd: LoadedAd? = null
    @JvmField
    var editToolInterstitial: AdInstance? = null

    @SuppressLint("StaticFieldLeak")
    var editToolAd: LoadedAd? = null

    @SuppressLint("StaticFieldLeak")
    var languageAd: LoadedAd? = null

    /**
     * Shared by the language, done-screen, process and edit-tool callbacks. Only one receiver is
     * held at a time, so whoever was assigned last gets the outcomes of loads that started
     * earlier.
     */
    var listener: AdStateListener? = null

    @SuppressLint("StaticFieldLeak")
    var doneNativeAd: NativeAd? = null

    @JvmStatic
    fun loadLanguageAd(activity: Activity) {

        // A cached ad makes this a no-op, and no listener callback fires; it loads again only once
        // languageAd is null.
        if (languageAd != null) return

        val shouldLoad = try {
            RemoteConfigFlags.remoteConfigEnabled &&
                RemoteConfigFlags.remoteConfig.getBoolean("on_native_language")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Reporting failure here, not returning silently, means a screen waiting on listener still
        // gets an outcome.
        if (!shouldLoad || BillingManager.getInstance().hasNewPurchase) {
            listener?.onAdFailed()
            return
        }

        ads.AdManager.getInstance().loadNativeAd(
            activity,
            "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID",
            R.layout.native_ad_large_media,
            object : AdCallback() {
                override fun onAdLoaded(ad: LoadedAd?) {
                    // The ad is nullable and stored as given; with null, onAdReady still fires and
                    // the next call loads again.
                    languageAd = ad
                    listener?.onAdReady()
                }

                override fun onAdFailed() {
                    listener?.onAdFailed()
                }
            })
    }

    fun loadDoneNative(context: Context?) {

        if (doneNativeAd != null) return

        val shouldLoad = try {
            RemoteConfigFlags.remoteConfigEnabled &&
                RemoteConfigFlags.remoteConfig.getBoolean("on_native_done_screen_recorder")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!shouldLoad || BillingManager.getInstance().hasNewPurchase) {
            listener?.onAdFailed()
            return
        }

        ads.AdManager.getInstance().loadNativeAd(
                context,
                "YOUR_DONE_NATIVE_AD_UNIT_ID",
                object : NativeAdCallback() {
                    override fun onAdLoaded(unifiedNativeAd: NativeAd) {
                        // NativeAdCallback hands over the raw NativeAd, which is cached as is for
                        // the done screen.
                        doneNativeAd = unifiedNativeAd
                        listener?.onAdReady()
                    }

                    // The LoadAdError is dropped; only the fact of failure reaches listener.
                    override fun onAdFailed(e: LoadAdError?) {
                        listener?.onAdFailed()
                    }
                })
    }

    fun loadProcessInterstitial(activity: Activity) {
        if (processInterstitial != null) return

        val shouldLoad = try {
            RemoteConfigFlags.remoteConfigEnabled &&
                RemoteConfigFlags.remoteConfig.getBoolean("on_inter_process_edit")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Unlike the native loaders, this path gives no callback when it skips.
        if (!shouldLoad || BillingManager.getInstance().hasNewPurchase) return

        val id = "YOUR_PROCESS_INTERSTITIAL_AD_UNIT_ID"

        // The slot takes the returned AdInstance at once, so later calls stop at the guard above.
        processInterstitial =
            ads.AdManager.getInstance().loadInterstitial(activity, id)
    }

    fun loadEditToolInterstitial(activity: Activity) {
        if (editToolInterstitial != null) return

        val enabled = try {
            RemoteConfigFlags.remoteConfigEnabled &&
                RemoteConfigFlags.remoteConfig.getBoolean("on_inter_edit_tool")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!enabled) return

        editToolInterstitial =
            ads.AdManager.getInstance().loadInterstitial(activity, "YOUR_EDIT_TOOL_INTERSTITIAL_AD_UNIT_ID")
    }
}
