/*
 * Stores a loaded ad in AdManager.processAd and passes the outcome to the shared
 * AdManager.listener.
 */
package app.ads2

import ads.AdCallback
import admodel.LoadedAd

class ProcessAdListener : AdCallback() {
    override fun onAdLoaded(ad: LoadedAd?) {
        AdManager.processAd = ad
        AdManager.listener?.onAdReady()
    }

    override fun onAdFailed() {
        AdManager.listener?.onAdFailed()
    }
}
