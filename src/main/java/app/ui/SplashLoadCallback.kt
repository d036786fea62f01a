package app.ui

import ads.AdCallback
import com.weltatra.videoeditor.screenrecorder.ui.component.splash.SplashActivity

/** The splash interstitial's last step: whether an ad was shown or not, the splash goes on. */
class SplashLoadCallback(private val activity: SplashActivity) : AdCallback() {
    override fun onNextAction() {
        activity.navigateNext()
    }
}
