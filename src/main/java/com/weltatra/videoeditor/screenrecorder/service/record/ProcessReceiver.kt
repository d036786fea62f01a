/*
 * Relays recording broadcasts under the action "ACTION". A processing status is passed on with its
 * process extra. For record_complete, the item JSON is parsed into a FilePickerItem with Gson and
 * re-serialized with FilePickerUtils before it is sent. Other statuses are ignored.
 */
package com.weltatra.videoeditor.screenrecorder.service.record

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import filepicker.model.FilePickerItem

import utils.FilePickerUtils

import java.lang.reflect.Type

class ProcessReceiver : BroadcastReceiver() {
    /**
     * The same intent is reused across calls, so extras set for an earlier status remain on it.
     */
    val broadcastIntent = Intent("ACTION")

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getStringExtra("status")) {
            "processing" -> {
                val data = intent.getStringExtra("process")
                broadcastIntent.apply {
                    putExtra("status", "processing")
                    putExtra("process", data)
                }
                context.sendBroadcast(broadcastIntent)
            }

            "record_complete" -> {
                val gson = Gson()
                val listType: Type = ItemTypeToken().type
                val filePickerItemsJson = intent.getStringExtra("item")
                // If the item extra is missing, fromJson returns null and the cast then throws.
                val data = gson.fromJson<Any?>(filePickerItemsJson, listType) as FilePickerItem
                broadcastIntent.apply {
                    putExtra("status", "record_complete")
                    putExtra("record_complete", true)
                    putExtra("item", FilePickerUtils.toJson(data))
                }
                context.sendBroadcast(broadcastIntent)
            }
        }
    }
}
