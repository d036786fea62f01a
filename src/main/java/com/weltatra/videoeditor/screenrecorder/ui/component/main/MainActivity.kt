/*
 * Hosts the four home tabs and decides which fragment fills content_frame. The tab to show arrives
 * as the data extra, at launch or through onNewIntent, and is stored in the view model. It comes
 * back as a status-4 state, which initData turns into a tab index through TAB_DATA. initData also
 * starts the recording service when it is not running and asks for any missing permissions.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.main

import adapter.Constants
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.HomeScreenBinding
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService
import com.weltatra.videoeditor.screenrecorder.ui.component.edit.EditFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.photo.PhotoFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.setting.SettingFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment
import event.CloseAppEvent
import org.greenrobot.eventbus.EventBus

/**
 * The home screen: the videos, screenshots, edit and settings tabs, switched by the bottom bar.
 * The `data` extra ("home", "edit" or "setting") picks the tab to show.
 */
class MainActivity : Hilt_MainActivity<HomeScreenBinding>() {
    companion object {
        @JvmField
        var flags = 0

        @JvmField
        var defaultCode = 0

        /**
         * Tab order, shared by tabs(), by the dividers and labels in showTab and by the fragment
         * tags: index 0, "home", is the videos tab, so data "edit" selects index 2.
         */
        private val TAB_DATA = arrayOf("home", "photo", "edit", "setting")
    }

    private val viewModel: MainActivityViewModel by viewModels()

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.values.forEach { if (it) onPermissionGranted() }
        }

    private var currentTab = -1

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        // The first tab is shown before the data extra is read, so the videos tab appears at once
        // and a requested tab replaces it through the observer.
        showTab(0)
        viewModel.pendingData = intent.getStringExtra("data") ?: ""
    }

    override fun initListener() {
        tabs().forEachIndexed { index, row -> row.setOnClickListener { showTab(index) } }
    }

    override fun initData() {
        viewModel.state.observe(this) { state ->
            if (state.status == 4) {
                // A data value not in TAB_DATA gives -1 and leaves the current tab in place.
                val index = TAB_DATA.indexOfFirst { it == state.data }
                if (index >= 0) showTab(index)
            }
        }
        viewModel.emitStatus()
        // The recording service posts its notification and shows the floating ball.
        if (!isServiceRunning()) ContextCompat.startForegroundService(this, Intent(this, ScreenRecordService::class.java))
        if (Constants.permissions.any {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }) {
            permissionLauncher.launch(Constants.permissions)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras instead of the launch ones.
        setIntent(intent)
        viewModel.pendingData = intent.getStringExtra("data") ?: ""
        viewModel.emitStatus()
    }

    /** With storage access granted the lists read the media again. */
    fun onPermissionGranted() {
        EventBus.getDefault().post(CloseAppEvent("update_list_video", null))
        EventBus.getDefault().post(CloseAppEvent("update_list_image", null))
    }

    private fun tabs(): List<LinearLayout> = binding.mainLayoutContent.let {
        listOf(it.rowFooter, it.rowMiddle, it.rowTop, it.rowBottom)
    }

    private fun showTab(index: Int) {
        // Tapping the tab already shown does nothing, so its fragment is not replaced again.
        if (index == currentTab) return
        currentTab = index
        val bar = binding.mainLayoutContent
        val dividers = listOf(bar.dividerRight, bar.dividerBottom, bar.dividerTop, bar.dividerLeft)
        val labels = listOf(bar.footerText, bar.subtitleText, bar.titleText, bar.captionText)
        dividers.forEachIndexed { i, divider -> divider.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
        labels.forEachIndexed { i, label ->
            label.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.primary else R.color.gray))
        }
        val tag = TAB_DATA[index]
        // A fragment already held under this tag is reused; otherwise a new one is made for the
        // index, and the replace gives it the tag.
        val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag) ?: when (index) {
            0 -> VideoFragment()
            1 -> PhotoFragment()
            2 -> EditFragment()
            else -> SettingFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment, tag).commit()
    }
}
