/*
 * Receives the timeline bitmaps, wraps them in a BitmapAdapter for the fragment's recycler view,
 * then hides the progress bar and shows the strip and draggable top frame. It writes the
 * fragment's adapter field directly.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment

import android.graphics.Bitmap
import android.util.Log
import app.overlay.util.hide
import app.overlay.util.show
import app.timeline.BitmapAdapter
import io.reactivex.rxjava3.functions.Consumer

class TimelineImagesConsumer(private val fragment: EditSplitFragment) : Consumer<Any> {
    override fun accept(images: Any) {
        // The cast is unchecked, so a payload of the wrong type fails at first use.
        val timelineImages = images as ArrayList<Bitmap>
        Log.i(fragment.logTag, "Timeline images size: ${timelineImages.size}")
        Log.i(fragment.logTag, "Video: ${fragment.video}")
        fragment.adapter = BitmapAdapter(fragment.requireContext(), timelineImages)
        fragment.binding.recyclerView.adapter = fragment.adapter
        fragment.binding.progressBar.hide()
        fragment.binding.recyclerView.show()
        fragment.binding.topFrame.show()
    }
}
