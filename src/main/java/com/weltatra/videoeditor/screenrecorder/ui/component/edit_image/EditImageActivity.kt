package com.weltatra.videoeditor.screenrecorder.ui.component.edit_image

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ads.AdCallback
import ads.AdManager
import billing.BillingManager
import com.weltatra.videoeditor.screenrecorder.R
import common.AdHolder
import app.ads2.RemoteConfigFlags
import event.CloseAppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import task.ProgressRunnable
import app.overlay.util.hide
import app.overlay.util.show

class EditImageActivity : com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 30+ uses the insets controller; older versions OR the immersive flags into the
        // current visibility so existing bits are kept. In both cases a swipe reveals the bars
        // only temporarily.
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)

            val controller: androidx.core.view.WindowInsetsControllerCompat =
                androidx.core.view.WindowInsetsControllerCompat(
                    window,
                    getWindow().getDecorView()
                )
            controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            controller.setSystemBarsBehavior(
                androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            )
        } else {
            val decorView = getWindow().getDecorView()
            decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility() or android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        }

        H.setText(getText(R.string.label_msg_load_data_image))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        if ("close_app" == event.action) {
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the isRegistered guard prevents
        // double registration. Unregistering only in onDestroy keeps close_app events arriving
        // while stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Online means the active network has a cellular, Wi-Fi or Ethernet transport on API 29+. On
     * older versions it means the active network is connected. Any other transport alone counts as
     * offline.
     */
    override fun s() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isOnline: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(network)
            isOnline = capabilities != null && (capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            isOnline = networkInfo != null && networkInfo.isConnected
        }

        if (isOnline) {
            var bannerEnabled = false
            try {
                if (RemoteConfigFlags.remoteConfigEnabled) {
                    bannerEnabled = RemoteConfigFlags.remoteConfig.getBoolean("on_banner_edit_image")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The banner loads only when online, the "on_banner_edit_image" flag is true and there
            // is no new purchase. Every other path clears and hides G.
            if (bannerEnabled && !BillingManager.getInstance().hasNewPurchase) {
                AdManager.getInstance().loadBannerAd(
                    this,
                    "YOUR_EDIT_IMAGE_BANNER_AD_UNIT_ID"
                )
                G.show()
                return
            }
        }
        G.removeAllViews()
        G.hide()
    }

    override fun u(path: String) {
        val activity = this
        // The interstitial is shown only when it is loaded. A missing or unloaded interstitial
        // goes straight on to showProgressThenOpen.
        if (AdHolder.processInterstitial != null) {
            if (AdHolder.processInterstitial?.isLoaded() == true) {
                AdManager.getInstance().showInterstitial(
                    this,
                    AdHolder.processInterstitial!!,
                    object : AdCallback() {
                        override fun onNextAction() {
                            // Reload the interstitial for the next save before continuing
                            AdHolder.processInterstitial = null
                            if (AdHolder.processInterstitial == null) {
                                AdHolder.processInterstitial =
                                    AdManager.getInstance().loadInterstitial(
                                        activity,
                                        "YOUR_PROCESS_INTERSTITIAL_AD_UNIT_ID"
                                    )
                            }
                            activity.showProgressThenOpen(path)
                        }
                    })
            } else {
                activity.showProgressThenOpen(path)
            }
        } else {
            activity.showProgressThenOpen(path)
        }
    }

    fun showProgressThenOpen(outputPath: String?) {
        I.show()
        // ProgressRunnable always runs after a fixed 3000 ms delay, no matter how long the
        // preceding work took.
        Handler(Looper.getMainLooper()).postDelayed(
            ProgressRunnable(this, outputPath, 1), 3000L
        )
    }
}
