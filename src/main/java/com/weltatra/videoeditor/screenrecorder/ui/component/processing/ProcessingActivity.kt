/*
 * Shows progress while a recording is being processed. The activity listens on the default
 * EventBus only between onStart and onStop. Each "process" event replaces the title text with its
 * message. A "record_complete" event turns the finished item into JSON and opens
 * RecordSuccessActivity with it under "item".
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.processing

import android.content.Intent
import app.binding.SingleTextBinding
import event.CloseAppEvent
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.RecordSuccessActivity
import filepicker.model.FilePickerItem
import utils.FilePickerUtils.toJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProcessingActivity : Hilt_ProcessingActivity<SingleTextBinding>() {

    @Subscribe
    fun onEvent(event: CloseAppEvent) {
        // Events with any other action are ignored. A payload of the wrong type makes the cast
        // throw ClassCastException.
        if (event.action == "process") {
            val data = event.data as String
            binding.titleText.text = data
        } else if (event.action == "record_complete") {
            val data = toJson(event.data as FilePickerItem)
            val intent = Intent(this, RecordSuccessActivity::class.java)
            intent.putExtra("item", data)
            intent.putExtra("key_tracking_screen_from", "ProcessingActivity")
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an object registers twice, so the check guards a repeated onStart.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_processing
    }
}
