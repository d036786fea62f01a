/*
 * Picks the screen that follows launch and, before leaving, starts loading the ads that later
 * screens use. initView sets up billing and Firebase Remote Config, then starts a SplashTimer.
 * When Remote Config completes, it reports through the static RemoteConfigFlags.callback, which
 * this activity holds while alive. loadSplashAds reads the config flags to preload the language
 * and onboarding native ads. If the flag allows it, it also loads a splash interstitial through
 * AdMob or AppLovin MAX, with a 5-second delay and a 25-second timeout. navigateNext applies a
 * fixed order of checks and opens the first screen whose condition holds.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.splash

import adapter.Constants
import ads.AdmobAds
import ads.AdmobSplashDelayRunnable
import ads.AdmobSplashLoadCallback
import ads.AdmobSplashTimeoutRunnable
import ads.AppOpenManagerRunnable
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import ads.AdCallback
import app.ads2.AdManager
import app.ads2.RemoteConfigFlags
import app.ads2.EditToolAdListener
import app.binding.PlainBinding
import app.media.RecorderPrefs
import app.ui.SplashLoadCallback
import app.ui.SplashTimer
import billing.BillingManager
import com.ads.control.admob.AppOpenManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.AllowPopupActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.language.LanguageActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.StoragePermissionActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.tutorial.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import maxads.MaxAds
import maxads.MaxSplashAdListener
import maxads.MaxSplashDelayRunnable
import maxads.MaxSplashTimeoutRunnable
import mediation.AdmobSplashCallback
import mediation.MaxSplashCallback
import mediation.MediationAdManager
import java.util.Calendar

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<PlainBinding>(), RemoteConfigFlags.RemoteCallback {
    /**
     * Becomes true only in initView; until then the app-open callback posted from onResume does
     * not navigate.
     */
    private var canNavigate = false
    private lateinit var sharedPreferences: RecorderPrefs
    /**
     * Set on the first loadSplashAds call, so ads are requested once; every later call only
     * navigates.
     */
    private var navigationStarted: Boolean = false
    private var remoteConfigFinished: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate for the system splash
        // to be handled.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val appOpenManager: AppOpenManager = AppOpenManager.getInstance()
        val callback = object : AdCallback() {
            override fun onNextAction() {
               if (canNavigate) navigateNext()
            }
        }
        // Runs 100 ms later on the main looper. Navigation follows only if the runnable leads to
        // onNextAction and canNavigate is already true.
        Handler(mainLooper).postDelayed(AppOpenManagerRunnable(appOpenManager, this, callback), 100)

    }

    override fun onDestroy() {
        // Clears the static callback only while it still points at this instance, so one
        // registered later by another instance is left in place.
        if (RemoteConfigFlags.callback === this) {
            RemoteConfigFlags.callback = null
        }
        super.onDestroy()
    }

    override fun initView() {
        sharedPreferences = RecorderPrefs(this)
        BillingManager.getInstance().initBillingClient(this)
        canNavigate = true
        // Registered before the fetch starts, so the completion listener can reach onFinished.
        RemoteConfigFlags.callback = this
        RemoteConfigFlags.remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings { }
        RemoteConfigFlags.remoteConfig.setConfigSettingsAsync(configSettings)

        RemoteConfigFlags.remoteConfig.setDefaultsAsync(RemoteConfigFlags.defaults)
        RemoteConfigFlags.remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                val remoteCallback = RemoteConfigFlags.callback
                if (remoteCallback != null) {
                    remoteCallback.onFinished()
                } else {
                    RemoteConfigFlags.remoteConfigEnabled = true
                }
            }
        val remoteConfig = RemoteConfigFlags.remoteConfig
        RemoteConfigFlags.remoteConfig = remoteConfig
        SplashTimer(this).start()
    }

    fun navigateNext() {
        // Every preference here defaults to true when absent, so a fresh install goes to
        // LanguageActivity first. The branches that open LanguageActivity, AllowPopupActivity,
        // StoragePermissionActivity or OnBoardingActivity each call finish. The MainActivity
        // branch does not, and relies on CLEAR_TASK with NEW_TASK to drop this activity.
        if (sharedPreferences.getBoolean("no_set_language", true)) {
            startActivity(Intent(this, LanguageActivity::class.java).apply {
                putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
            })
            finish()
        } else {
            // AllowPopupActivity opens only when overlays are not allowed and ask_overlay_again is
            // still true. Once the user opts out of being asked, this check passes even without
            // the permission.
            if (!(Settings.canDrawOverlays(this) || !sharedPreferences.getBoolean("ask_overlay_again", true))) {
                startActivity(Intent(this, AllowPopupActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
                })
                finish()
            } else if (Constants.permissions.any {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) != PERMISSION_GRANTED
                }) {
                startActivity(Intent(this, StoragePermissionActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
                })
                finish()

            } else if (sharedPreferences.getBoolean("first_run", true)) {
                startActivity(Intent(this, OnBoardingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", this@SplashActivity.javaClass.simpleName)
                })
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", SplashActivity::class.java.simpleName)
                })
            }

        }

    }

    /**
     * After this, loadSplashAds reads its flags from the fetched config instead of treating them
     * as false.
     */
    override fun onFinished() {
        RemoteConfigFlags.remoteConfigEnabled = true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }


    companion object {
        @JvmStatic
        fun loadSplashAds(activity: SplashActivity) {
            // Check if navigation has started
            if (activity.navigationStarted) {
                activity.navigateNext()
                return
            }

            // Mark navigation as started
            activity.navigationStarted = true

            // Load language ad if required
            if (activity.sharedPreferences.getBoolean("no_set_language", true)) {
                // Loaded under the same condition that makes navigateNext open LanguageActivity.
                AdManager.loadLanguageAd(activity)
            }

            // Load native onboarding ad if it's the first run
            if (activity.sharedPreferences.getBoolean("first_run", true)) {
                // Skipped when AdManager already holds an edit-tool ad, so the onboarding native
                // ad is not requested twice.
                if (AdManager.editToolAd == null) {
                    // Load Native Onboarding Ad
                    val nativeOnBoardingEnabled = try {
                        // Reading the flag before Remote Config has finished counts as disabled,
                        // and so does any exception while reading it.
                        if (RemoteConfigFlags.remoteConfigEnabled) {
                            RemoteConfigFlags.remoteConfig.getBoolean("on_native_on_boarding")
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    if (nativeOnBoardingEnabled && !BillingManager.getInstance().hasNewPurchase) {
                        MediationAdManager.getInstance().loadNativeAd(
                            activity, "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                            R.layout.layout_native_bottom, EditToolAdListener())
                    } else {
                        // When the flag is off or a purchase exists, the AdManager listener, if
                        // set, is told the ad failed instead of one being loaded.
                        AdManager.listener?.onAdFailed()
                    }
                }
            }

            // Load splash ad if enabled in remote config
            val interSplashEnabled = try {
                if (RemoteConfigFlags.remoteConfigEnabled) {
                    RemoteConfigFlags.remoteConfig.getBoolean("on_inter_splash")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (interSplashEnabled) {
                val adManager = MediationAdManager.getInstance()
                val splashCallback = SplashLoadCallback(activity)
                val type = adManager.adConfig.mediationProvider
                // mediationProvider 0 selects AdMob and 1 selects AppLovin MAX. Any other value
                // loads nothing and does not call navigateNext here.
                if (type == 0) {
                    val admobAds = AdmobAds.getInstance()
                    val admobCallback = AdmobSplashCallback(splashCallback)
                    // Both flags live on the shared AdmobAds singleton and are reset before the
                    // runnables below receive that instance.
                    admobAds.timeoutReached = false
                    admobAds.delayPassed = false
                    Log.i(
                        "AperoAdmob",
                        "loadSplashInterstitialAds  start time loading:${Calendar.getInstance().timeInMillis}    ShowLoadingSplash:${admobAds.showLoadingSplash}"
                    )
                    // After a purchase, no ad is loaded and the callback's next action runs at
                    // once.
                    if (BillingManager.getInstance().hasNewPurchase) {
                        admobCallback.onNextAction()
                    } else {
                        // Two timers are armed before the load starts: a delay runnable at 5,000
                        // ms and a timeout runnable at 25,000 ms. The timeout runnable is stored
                        // on admobAds together with its handler. Handler() binds to the calling
                        // thread's looper.
                        Handler().postDelayed(AdmobSplashDelayRunnable(admobAds, activity, admobCallback), 5000L)
                        admobAds.timeoutHandler = Handler()
                        admobAds.timeoutRunnable = AdmobSplashTimeoutRunnable(admobAds, activity, admobCallback)
                        admobAds.timeoutHandler.postDelayed(admobAds.timeoutRunnable, 25000L)
                        admobAds.showLoadingSplash = true
                        admobAds.loadInterstitialAd(
                            activity, "YOUR_INTER_SPLASH_AD_UNIT_ID",
                            AdmobSplashLoadCallback(admobAds, activity, admobCallback)
                        )
                    }
                } else if (type == 1) {
                    val maxAds = MaxAds.getInstance()
                    val maxCallback = MaxSplashCallback(splashCallback)
                    maxAds.timeoutReached = false
                    maxAds.delayPassed = false
                    Log.i(
                        "AppLovin",
                        "loadSplashInterstitialAds  start time loading:${Calendar.getInstance().timeInMillis} ShowLoadingSplash:${maxAds.showLoadingSplash}"
                    )
                    if (BillingManager.getInstance().hasNewPurchase) {
                        maxCallback.onNextAction()
                    } else {
                        // The MAX interstitial is created and stored first. The same 5-second
                        // delay and 25-second timeout are then armed, and the ad listener is
                        // attached last.
                        maxAds.splashInterstitial = maxAds.getInterstitialAd(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID")
                        Handler().postDelayed(MaxSplashDelayRunnable(maxAds, activity, maxCallback), 5000L)
                        maxAds.timeoutHandler = Handler()
                        maxAds.timeoutRunnable = MaxSplashTimeoutRunnable(maxAds, activity, maxCallback)
                        maxAds.timeoutHandler.postDelayed(maxAds.timeoutRunnable, 25000L)
                        maxAds.showLoadingSplash = true
                        maxAds.splashInterstitial.setListener(MaxSplashAdListener(maxAds, activity, maxCallback))
                    }
                }
            } else {
                // Reached when the interstitial flag is off or Remote Config has not finished;
                // navigation then happens immediately.
                activity.navigateNext()
            }
        }
    }
}
