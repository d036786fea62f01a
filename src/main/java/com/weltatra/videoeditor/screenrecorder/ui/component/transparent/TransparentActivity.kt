/*
 * Runs the screen-capture consent flow for recording and screenshots, then finishes itself.
 * onCreate or a CloseAppEvent picks the flow by action string. The record flow first checks
 * runtime permissions, while the screenshot flow goes straight to the system capture prompt. The
 * prompt's result is posted on EventBus as a CloseAppEvent carrying the consent Intent, and the
 * activity then closes without a transition animation. clearTask, read once in onCreate, decides
 * whether closing also removes the task.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.transparent

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import collection.hasDenied
import adapter.Constants
import event.CloseAppEvent
import app.media.RecorderPrefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.overlay.util.showToastRes

class TransparentActivity : Hilt_TransparentActivity() {
    private val TAG = "TransparentActivity"
    /**
     * Defaults to true when the launching Intent lacks the "clear_task" extra. Every exit path
     * reads it to choose finishAndRemoveTask over finish.
     */
    private var clearTask = true
    private lateinit var sharedPref: RecorderPrefs

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "On create")
        // Set before super.onCreate. On API 26 exactly, the requested orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        sharedPref = RecorderPrefs(this)
        val data = intent.getStringExtra("data")
        Log.i(TAG, "data: $data")
        clearTask = intent.getBooleanExtra("clear_task", true)
        // A missing, empty or unknown "data" extra starts no flow, so the activity stays open
        // until an event arrives.
        if (data != null && data != "") {
            if (data == "check_record_permission") {
                checkPermissions()
            } else if (data == "check_screenshot_permission") {
                startScreenshot()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the two check_ actions trigger work here. The start_record and start_screenshot events
     * that this activity posts itself fall through and are ignored.
     */
    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        Log.i(TAG + " EventBus", event.toString())
        val type = event.action
        if (type == "check_record_permission") {
            checkPermissions()
        } else if (type == "check_screenshot_permission") {
            startScreenshot()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 111 is the code checkPermissions uses. For it, a denial only shows a toast and recording
        // is still requested. For any other code, a denial ends the activity.
        if (requestCode == 111) {
            if (hasDenied(grantResults)) {
                showToastRes(2132017433)
            }
            startScreenRecord()
        } else if (hasDenied(grantResults)) {
            showToastRes(2132017786)
            if (clearTask) finishAndRemoveTask()
            else finish()
            overridePendingTransition(0, 0)
        } else {
            startScreenRecord()
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a restart after onStart from registering twice. Unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun startScreenRecord() {
        val mediaProjectionManager = this.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
        val permissionIntent = mediaProjectionManager?.createScreenCaptureIntent()
        closeDialogs()
        permissionIntent?.let {
            // 222 marks a recording consent in onActivityResult, and 102 marks a screenshot
            // consent.
            startActivityForResult(it, 222)
        }
    }

    private fun startScreenshot() {
        val mediaProjectionManager = this.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
        val permissionIntent = mediaProjectionManager?.createScreenCaptureIntent()
        closeDialogs()
        permissionIntent?.let {
            startActivityForResult(it, 102)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results post nothing but still close the activity below.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK && data != null) {
            EventBus.getDefault().post(CloseAppEvent("start_record", data))
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            EventBus.getDefault().post(CloseAppEvent("start_screenshot", data))
        }
        if (clearTask) finishAndRemoveTask()
        else finish()
        overridePendingTransition(0, 0)
    }

    private fun checkPermissions() {
        // The stored value defaults to 0, so the audio permission set is requested unless a
        // negative value was saved.
        val cameraPermissionToCheck = if ((sharedPref.getInt("setting_audio", 0)) >= 0) Constants.AUDIO_PERMISSIONS else Constants.SCREEN_PERMISSIONS

        val granted = cameraPermissionToCheck.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

        if (granted) {
            startScreenRecord()
        } else {
            // The outcome comes back through onRequestPermissionsResult with code 111.
            ActivityCompat.requestPermissions(this, cameraPermissionToCheck, 111)
            closeDialogs()
        }
    }

    private fun closeDialogs() {
        // From Android 12 on, the broadcast is skipped and nothing closes system dialogs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            sendBroadcast(closeDialog)
        }
    }
}
