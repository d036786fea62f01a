/*
 * Main screen state: a numeric status with an optional payload; LoadStart is the preset for status
 * 1.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.main

import app.state.BaseState

class MainActivityState(val status: Int, val data: Any? = null ) : BaseState()  {
    companion object {
        val LoadStart = MainActivityState(1)
    }
}
