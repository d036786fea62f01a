package app.ui

import android.os.CountDownTimer
import com.weltatra.videoeditor.screenrecorder.ui.component.splash.SplashActivity

/**
 * Keeps the splash on screen while remote config is fetched, then loads the splash ads, which
 * lead on to the next screen.
 */
class SplashTimer(private val activity: SplashActivity) : CountDownTimer(3000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (!activity.isFinishing) SplashActivity.loadSplashAds(activity)
    }
}
