/*
 * Handles the result of the overlay-permission request and decides which screen comes next. When
 * request code 333 returns and the app may draw over other apps, it saves "show_floating_ball" as
 * true and restarts the recording service if that service is running. It then hands off to
 * navigateNext. navigateNext sends the user to the storage-permission screen if any storage
 * permission is missing, to onboarding on first run, or otherwise to the main screen. The back
 * button follows the same route, and both buttons get their click handlers in initView's companion
 * step initData.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup

import adapter.Constants
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.binding.AllowPopupBinding
import app.media.RecorderPrefs
import app.overlay.util.showToastRes
import app.ui.dispatch.ClickDispatcher
import carbon.widget.MultiActionClickListener
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.service.record.ScreenRecordService
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.storage_permission.StoragePermissionActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.tutorial.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllowPopupActivity : Hilt_AllowPopupActivity<AllowPopupBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initView, and read by onActivityResult and navigateNext, so reading it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: RecorderPrefs

    override fun getLayoutId() = R.layout.activity_allow_popup

    override fun initView() {
        sharedPreferences = RecorderPrefs(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are passed to super and otherwise ignored.
        if (requestCode == 333) {
            // Decides by the current overlay permission, not by resultCode.
            if (Settings.canDrawOverlays(this)) {
                sharedPreferences.putBoolean("show_floating_ball", true)
                // A running service is stopped and then started again with the same intent.
                if (isServiceRunning()) {
                    val serviceIntent = Intent(this, ScreenRecordService::class.java)
                    stopService(serviceIntent)
                    // startForegroundService exists only from API 26, and the started service must
                    // then call startForeground promptly or the system stops it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(serviceIntent)
                    } else {
                        // Fallback for startForegroundService on older versions
                        startService(serviceIntent)
                    }
                }
                // Navigation happens only after the permission is granted, so a refusal keeps the
                // user here with a toast.
                navigateNext()

            } else {
                showToastRes(R.string.allow_popup)
            }
        }
    }

    override fun initData() {
        binding.primaryButton.setOnClickListener(MultiActionClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 0))
    }

    /**
     * Leaving with back skips the overlay permission but still moves on through the normal
     * routing.
     */
    override fun onBackPressed() = navigateNext()

    fun navigateNext() {
        // Every entry in Constants.permissions must be granted, and an empty list counts as
        // granted because all returns true on empty.
        val isPermissionStorageGranted = Constants.permissions.all {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionStorageGranted) {
            // "first_run" defaults to true when it was never stored, so a fresh install goes to
            // onboarding.
            if (sharedPreferences.getBoolean("first_run", true)) {
                Intent(this, OnBoardingActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK removes the current task, so the new
                    // screen becomes its root and back cannot return here.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", this@AllowPopupActivity::class.java.simpleName)
                }.also {
                    startActivity(it)
                    finish()
                }
            } else {
                Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    // This literal matches the simpleName used in the other branches, and no
                    // finish call is needed because CLEAR_TASK already removes this activity.
                    putExtra("key_tracking_screen_from", "AllowPopupActivity")
                }.also {
                    startActivity(it)
                }
            }
        } else {
            // No task flags are set here, so finish is what keeps back from returning to this
            // screen.
            Intent(this, StoragePermissionActivity::class.java).apply {
                putExtra("key_tracking_screen_from", this@AllowPopupActivity::class.java.simpleName)
            }.also {
                startActivity(it)
                finish()
            }
        }
    }
}
