/*
 * Shows the onboarding screen with an optional native ad and sends the user on to MainActivity.
 * initView registers the activity as AdManager's listener. It shows the cached ad at once when one
 * exists and no new purchase is flagged. Otherwise onAdReady may show it later, and adShown keeps
 * it from being shown twice. The start button and the back key both end onboarding the same way.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.tutorial

import android.content.Intent
import com.facebook.shimmer.ShimmerFrameLayout
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import app.ads2.AdManager
import app.ads2.AdStateListener
import app.binding.ActivityOnBoardingBinding
import app.media.RecorderPrefs
import app.overlay.util.hide
import app.overlay.util.show
import billing.BillingManager

class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnBoardingBinding>(), AdStateListener {
    private lateinit var sharedPreferences: RecorderPrefs
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Set once an ad is handed to showNativeAd. After that, onAdReady does nothing.
     */
    private var adShown: Boolean = false

    companion object {
        private const val NO_FLAG = 0
    }

    override fun onBackPressed() {
        completeOnboarding()
    }

    private fun completeOnboarding() {
        sharedPreferences.putBoolean("first_run", false)
        val mainIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so pressing back from MainActivity
        // cannot return here.
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mainIntent.putExtra(
            "key_tracking_screen_from",
            javaClass.simpleName
        )
        startActivity(mainIntent)
    }

    /**
     * Called when an ad finishes loading after initView. Hides the container when a purchase is
     * flagged or editToolAd is still null.
     */
    override fun onAdReady() {
        if (!adShown) {
            if (!BillingManager.getInstance().hasNewPurchase) {
                if (AdManager.editToolAd != null) {
                    binding.containerAds.show()
                    adShown = true
                    ads.AdManager.getInstance().showNativeAd(
                        this,
                        AdManager.editToolAd,
                        binding.containerAds,
                        shimmerLayout
                    )
                } else {
                    binding.containerAds.hide()
                }
            } else {
                binding.containerAds.hide()
            }
        }
    }

    override fun onAdFailed() {
        binding.containerAds.hide()
    }

    override fun getLayoutId(): Int = R.layout.activity_on_boarding

    override fun onDestroy() {
        // Clears the shared listener only if it still points here, so a listener set by another
        // screen in the meantime survives.
        if (AdManager.listener === this) {
            AdManager.listener = null
        }
        super.onDestroy()
    }

    override fun initView() {
        sharedPreferences = RecorderPrefs(this)
        shimmerLayout = findViewById(R.id.shimmerLayout)
        // Registered before the ad check, so a load that finishes later reaches onAdReady.
        AdManager.listener = this
        if (!BillingManager.getInstance().hasNewPurchase) {
            if (AdManager.editToolAd != null) {
                binding.containerAds.show()
                adShown = true
                ads.AdManager.getInstance().showNativeAd(
                    this,
                    AdManager.editToolAd,
                    binding.containerAds,
                    shimmerLayout
                )
            } else {
                binding.containerAds.hide()
            }
        } else {
            binding.containerAds.hide()
        }
    }

    override fun initListener() {
        binding.btnStart.setOnClickListener {
            completeOnboarding()
        }
    }
}
