/*
 * Stores a loaded ad in AdManager.editToolAd and passes the outcome to the shared
 * AdManager.listener.
 */
package app.ads2

import ads.AdCallback
import admodel.LoadedAd

class EditToolAdListener : AdCallback() {
    override fun onAdLoaded(ad: LoadedAd?) {
        AdManager.editToolAd = ad
        AdManager.listener?.onAdReady()
    }

    override fun onAdFailed() {
        AdManager.listener?.onAdFailed()
    }
}
