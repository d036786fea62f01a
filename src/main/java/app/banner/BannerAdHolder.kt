/*
 * Shows the player controls layer when its banner ad is ready. On failure it clears the layer and
 * hides it.
 */
package app.banner

import ads.AdCallback
import app.binding.PlayerControlsBinding2
import app.overlay.util.hide
import app.overlay.util.show

class BannerAdHolder(private val binding: PlayerControlsBinding2) : AdCallback() {

    override fun onAdReady() {
        binding.controlsLayer.show()
    }

    override fun onAdFailed() {
        // Children are removed before hiding, so the layer keeps no ad view from an earlier load.
        binding.controlsLayer.removeAllViews()
        binding.controlsLayer.hide()
    }
}
