package com.weltatra.videoeditor.screenrecorder.service.record

import android.content.Intent
import android.os.IBinder
import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseService

/**
 * The recording service: hosts the floating controls and the notification, records the screen
 * through HbRecorder and takes screenshots.
 */
class ScreenRecordService : BaseService() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField
        var ACCENT_COLOR: Int = 0
    }
}
