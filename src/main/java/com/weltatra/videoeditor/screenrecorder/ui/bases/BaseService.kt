/*
 * Base class for services with helpers that close system dialogs below API 31, report whether the
 * app process is outside the foreground, and show short toasts from a string resource or plain
 * text.
 */
package com.weltatra.videoeditor.screenrecorder.ui.bases

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.annotation.StringRes

abstract class BaseService : Service() {

    val TAG = "BaseService"

    fun sendCloseSystemDialogs() {
        if (Build.VERSION.SDK_INT < 31) {
            val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            sendBroadcast(closeDialog)
        }
    }

    fun isInBackground(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        // Any importance other than foreground, including visible or foreground service, counts as
        // background here.
        val isInBackground = (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        Log.i(TAG, "Is in background: $isInBackground")
        return isInBackground
    }

    fun showToastResId(@StringRes resId:Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
