package com.weltatra.videoeditor.screenrecorder.ui.bases

import app.util.LocaleUtils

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

import ui.compat.p0
import ui.compat.t0_2

abstract class BaseActivity<VB : ViewDataBinding> :
    AppCompatActivity() {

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
        // The locale is applied before the layout is inflated, so the inflated views use it.
        LocaleUtils.applyLocale(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this

        // Hooks run only after binding is set, in the order view, data, listener.
        initView()
        initData()
        initListener()
    }

    /**
     * Final so a subclass cannot skip refreshing the system bars after a configuration change.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSystemBars()
    }

    fun updateSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            p0.a(window, false)
            val decorView = window.decorView
            val controller: t0_2.e_2 = if (Build.VERSION.SDK_INT >= 30) {
                t0_2.d_2(window)
            } else if (Build.VERSION.SDK_INT >= 26) {
                t0_2.c_2(window, decorView)
            } else {
                t0_2.b_2(window, decorView)
            }
            controller.a(7)
            controller.e()
        } else {
            // Older APIs hide navigation in sticky immersive mode; flags are OR'ed in, so existing
            // ones are kept.
            window.decorView.apply {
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
        // True if any running service has ScreenRecordService's class name.
        for (service in manager.getRunningServices(Int.MAX_VALUE))
            if (ScreenRecordService::class.java.getName() == service.service.getClassName())
                return true
        return false
    }
}
