/*
 * Requests the permissions in Constants.permissions, then moves on to onboarding or the main
 * screen. Tapping subtitleText launches the multi-permission request, and tapping titleText opens
 * this app's system settings page. The result callback navigates when every permission is granted,
 * and otherwise opens those settings. Pressing back also navigates, so leaving does not require
 * the permissions.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission

import adapter.Constants
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.HeaderBinding
import app.media.RecorderPrefs
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.tutorial.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoragePermissionActivity : Hilt_StoragePermissionActivity<HeaderBinding>() {
    private lateinit var sharedPreferences: RecorderPrefs
    override fun getLayoutId(): Int {
        return R.layout.activity_storage_permission
    }

    override fun initView() {
        sharedPreferences = RecorderPrefs(this)
    }

    override fun initData() {
        // Setting a listener makes the root clickable, so taps on the background are consumed.
        binding.rootLayout.setOnClickListener { }
        binding.subtitleText.setOnClickListener {
            permissionLauncher.launch(Constants.permissions)
        }
        binding.titleText.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
    }
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val allGranted = permissions.all { it.value }
        if (allGranted) {
            navigateNext()
        } else {
            // Xử lý trường hợp quyền bị từ chối
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
            }
        }
    }

    /**
     * Điều hướng tới activity tiếp theo:
     * - Nếu là lần chạy đầu tiên, chuyển tới OnBoardingActivity.
     * - Ngược lại, chuyển tới MainActivity.
     */
    override fun onBackPressed() {
        // Back never returns to the previous screen; it runs the same navigation as a successful
        // grant.
        navigateNext()
    }

    /**
     * Only first_run is checked, and a missing value counts as the first run. The MainActivity
     * branch does not call finish and relies on CLEAR_TASK with NEW_TASK to remove this activity.
     */
    fun navigateNext() {
        if (sharedPreferences.getBoolean("first_run", true)) {
            startActivity(Intent(this, OnBoardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("key_tracking_screen_from", this@StoragePermissionActivity.javaClass.simpleName)
            })
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("key_tracking_screen_from", StoragePermissionActivity::class.java.simpleName)
            })
        }
    }
}
