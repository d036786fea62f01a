package app.banner

import ads.AdCallback
import app.binding.PlayerControlsBinding
import app.overlay.util.hide
import app.overlay.util.show

class BannerAdHolder(private val binding: PlayerControlsBinding) : AdCallback() {

    override fun onAdReady() {
        binding.frBanner.show()
    }

    override fun onAdFailed() {
        // Clear ad views before hiding, so no stale ad stays inside.
        binding.frBanner.removeAllViews()
        binding.frBanner.hide()
    }
}
