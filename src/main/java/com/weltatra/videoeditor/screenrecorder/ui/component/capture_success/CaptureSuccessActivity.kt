/*
 * Shows the capture-success layout and implements AdStateListener with empty callbacks, so
 * ad-ready and ad-failed notifications change nothing here.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.capture_success

import app.ads2.AdStateListener
import app.binding.ViewOnlyBinding
import com.weltatra.videoeditor.screenrecorder.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaptureSuccessActivity : Hilt_CaptureSuccessActivity<ViewOnlyBinding>(), AdStateListener {

    override fun getLayoutId(): Int = R.layout.activity_capture_success

    override fun onAdReady() {
    }

    override fun onAdFailed() {
    }
}
