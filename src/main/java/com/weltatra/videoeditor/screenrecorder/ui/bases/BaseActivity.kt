/*
 * Base class for data-bound activities. onCreate applies the locale, inflates the subclass layout
 * through DataBindingUtil, makes the activity the binding's lifecycle owner, and then calls
 * initView, initData and initListener in that order. System bars are hidden on every resume and
 * configuration change, using the insets controller from API 30 and legacy visibility flags below
 * it.
 */
package com.weltatra.videoeditor.screenrecorder.ui.bases

import app.util.applyLocale

import android.app.ActivityManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

abstract class BaseActivity<VB : ViewDataBinding> :
    AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Get the inflate layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Init views
     */
    open fun initView() {

    }

    /**
     * Init listener
     */
    open fun initListener() {

    }

    /**
     * Init data
     */
    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated after the locale is applied.
        applyLocale(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update the views while the activity is active.
        binding.lifecycleOwner = this

        // Views are set up first, then data is loaded, and listeners are attached last.
        initView()
        initData()
        initListener()
    }

    /**
     * Declared final, so subclasses cannot skip restoring immersive mode after rotation or other
     * configuration changes.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSystemBars()
    }

    fun updateSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Content draws behind the bars, which are then hidden; a swipe shows them only
            // briefly.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            // The controller picks its implementation for the running API level.
            val controller = WindowInsetsControllerCompat(window, decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.apply {
                // New flags are ORed into the current value, so visibility flags that are already
                // set are kept.
                systemUiVisibility =
                    (systemUiVisibility or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    /**
     * on resume show immersive mode
     */
    override fun onResume() {
        super.onResume()
        updateSystemBars()
    }

    fun isServiceRunning(): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices is deprecated, and from API 26 it returns only the caller's own
        // services, which is enough for this check.
        for (service in manager.getRunningServices(Int.MAX_VALUE))
            if (ScreenRecordService::class.java.getName() == service.service.getClassName())
                return true
        return false
    }
}
