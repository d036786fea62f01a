/*
 * Creates a centred, wrap-content overlay window that holds a single countdown TextView, exposed
 * through the public binding. The window is added to the WindowManager during construction and
 * then hidden.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.floating

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.weltatra.videoeditor.screenrecorder.R
import app.binding.LabelBinding
import app.overlay.util.hide

class RecordCountdownView(
    context: Context,
    manager: WindowManager,
) : ConstraintLayout(context) {
    val binding: LabelBinding

    private val layoutParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply {
            gravity = Gravity.CENTER
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.record_countdown_floating_view, this)
        // Stops construction with the resource name in the message when textCountdown is missing,
        // so binding is never left unset.
        val textCountdown = ViewBindings.findChildViewById<TextView>(this, R.id.textCountdown)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textCountdown),
            )
        binding = LabelBinding(this, textCountdown)
        manager.addView(this, layoutParams)
        // Unlike the expand panel, this view calls hide() only after its window is attached.
        hide()
    }
}
