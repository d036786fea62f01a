/*
 * Starts compression for CompressVideoActivity. First, it may request an interstitial into
 * AdManager.processInterstitial when the remote flag "on_inter_process_edit" is on and
 * BillingManager reports no new purchase.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.compress_video

import ads.AdCallback
import billing.BillingManager
import app.ads2.AdManager
import app.ads2.RemoteConfigFlags
import app.overlay.util.show

class InterstitialAdLoader(
    private val activity: CompressVideoActivity,
) : AdCallback() {

    override fun onFinished() {
        AdManager.processInterstitial = null
        if (AdManager.processInterstitial == null) {
            var enabled = false
            // A failed flag read is printed and leaves ads disabled.
            try {
                if (RemoteConfigFlags.remoteConfigEnabled) {
                    enabled = RemoteConfigFlags.remoteConfig.getBoolean("on_inter_process_edit")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (enabled && !BillingManager.getInstance().hasNewPurchase) {
                AdManager.processInterstitial = ads.AdManager.getInstance()
                    .loadInterstitial(activity, "ca-app-pub-0000000000000000/0000000000")
            }
        }
        // Compression and the progress layout start whether or not an ad was requested, without
        // waiting for it.
        activity.viewModel.startCompress()
        activity.binding.layoutProgress.show()
    }

}
