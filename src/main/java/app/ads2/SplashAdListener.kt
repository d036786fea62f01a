/*
 * Stores a loaded ad in AdManager.splashAd and reports the outcome only to
 * AdManager.splashListener; a null ad still counts as ready.
 */
package app.ads2

import ads.AdCallback
import admodel.LoadedAd

class SplashAdListener : AdCallback() {
    override fun onAdLoaded(ad: LoadedAd?) {
        AdManager.splashAd = ad
        AdManager.splashListener?.onAdReady()
    }

    override fun onAdFailed() {
        AdManager.splashListener?.onAdFailed()
    }
}
