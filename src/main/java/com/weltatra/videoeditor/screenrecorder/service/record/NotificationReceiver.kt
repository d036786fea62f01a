/*
 * Broadcast receiver that acts on the "status" extra. For setting, home or edit it posts a
 * CloseAppEvent, closes system dialogs below API 31, and brings MainActivity to the front with the
 * status in its "data" extra. Any other status is sent to ScreenRecordService as the start
 * intent's action. Exceptions are printed and swallowed.
 */
package com.weltatra.videoeditor.screenrecorder.service.record

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity

import org.greenrobot.eventbus.EventBus

import event.CloseAppEvent

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val data = intent.getStringExtra("status")
            val startIntent = Intent(context, ScreenRecordService::class.java)
            when (data) {
                "setting", "home", "edit" -> {
                    EventBus.getDefault().post(CloseAppEvent(data, data))
                    try {
                        // ACTION_CLOSE_SYSTEM_DIALOGS is restricted from API 31, so it is sent
                        // only on older versions.
                        if (Build.VERSION.SDK_INT < 31) {
                            val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                            context.sendBroadcast(closeDialog)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val intent2 = Intent(context, MainActivity::class.java)
                    // NEW_TASK is needed to start an activity from a receiver context, and
                    // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity instead of stacking
                    // a new one.
                    intent2.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent2.putExtra("data", data)
                    context.startActivity(intent2)
                }
                else -> {
                    // A missing status also ends up here, so the service gets an intent with a
                    // null action.
                    startIntent.action = data
                    context.startService(startIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
