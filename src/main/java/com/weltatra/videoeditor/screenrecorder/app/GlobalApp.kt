/*
 * Application class that stores itself in the static instance field at startup, creates a
 * RecorderPrefs object, points FileUtil.tempPath at the app's files directory, and gives
 * WorkManager a configuration built on the injected HiltWorkerFactory.
 */
package com.weltatra.videoeditor.screenrecorder.app

import androidx.work.Configuration

import androidx.hilt.work.HiltWorkerFactory

import app.media.RecorderPrefs
import app.util.FileUtil

import javax.inject.Inject

class GlobalApp : Hilt_GlobalApp(), Configuration.Provider {

    companion object {
        @JvmField
        var instance: GlobalApp? = null
    }

    @JvmField
    var initializer: RecorderPrefs? = null

    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Other code reaches the app through this static field, which stays null until onCreate
        // runs.
        instance = this
        initializer = RecorderPrefs(this)
        FileUtil.tempPath = filesDir.path
    }
}
