/*
 * Application subclass whose onCreate only calls the superclass and adds no setup.
 */
package com.weltatra.videoeditor.screenrecorder.helper.ffmpeg

import android.app.Application

class FfmpegApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
