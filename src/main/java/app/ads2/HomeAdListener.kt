/*
 * Stores a loaded ad in AdManager.homeAd and reports only to AdManager.homeListener.
 */
package app.ads2

import ads.AdCallback
import admodel.LoadedAd

class HomeAdListener : AdCallback() {
    override fun onAdLoaded(ad: LoadedAd?) {
        AdManager.homeAd = ad
        AdManager.homeListener?.onAdReady()
    }

    override fun onAdFailed() {
        AdManager.homeListener?.onAdFailed()
    }
}
