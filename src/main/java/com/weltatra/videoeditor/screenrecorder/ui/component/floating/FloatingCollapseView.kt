/*
 * Builds an overlay window anchored to the top-right corner that switches between icon states and
 * can drop back to its collapsed icon after a delay. It is added to the window manager during
 * construction and hands its touch handling to a separate listener built around it.
 * showOpacityIcon and showCollapsedIcon change which of three images are visible, but both do
 * nothing while the text view is visible. scheduleAutoCollapse posts showCollapsedIcon 3000 ms
 * ahead on the view's handler, and cancelAutoCollapse removes that post.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.floating

import android.content.Context
import android.graphics.PixelFormat.TRANSLUCENT
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE
import android.view.WindowManager.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.weltatra.videoeditor.screenrecorder.R
import databinding.FloatingCollapseBinding
import app.overlay.floating.FloatingCollapseTouchListener
import app.overlay.floating.FloatingDragCallback
import app.overlay.util.hide
import app.overlay.util.show

class FloatingCollapseView(
        context: Context,
        val windowManager: WindowManager,
        val listener: FloatingDragCallback) : ConstraintLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val tag = FloatingCollapseView::class.java.simpleName
    lateinit var binding: FloatingCollapseBinding
    val windowParams: WindowManager.LayoutParams
    /**
     * One shared Runnable, so cancelAutoCollapse removes exactly what scheduleAutoCollapse posted.
     */
    private val autoCollapseTask = Runnable { showCollapsedIcon() }

    init {
        windowParams = WindowManager.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY
                else TYPE_PHONE,
                FLAG_NOT_FOCUSABLE,
                TRANSLUCENT)

        // With TOP|END gravity, x counts inward from the right edge and y down from the top, so
        // the window starts flush right, 800 px down.
        windowParams.gravity = Gravity.TOP or Gravity.END
        windowParams.y = 800

        LayoutInflater.from(context).inflate(R.layout.floating_collapse, this)
        // Each required view must be present; the first missing one fails with its resource name
        val imgView: ImageView = ViewBindings.findChildViewById(this, 2131362475)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362475))
        val imgViewOpacity: ImageView = ViewBindings.findChildViewById(this, 2131362485)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362485))
        val imgViewOpacityRed: ImageView = ViewBindings.findChildViewById(this, 2131362486)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362486))
        // Required in the layout but not kept in the binding
        ViewBindings.findChildViewById<ImageView>(this, 2131362500)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362500))
        val textView: TextView = ViewBindings.findChildViewById(this, 2131363095)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131363095))
        binding = FloatingCollapseBinding(this, imgView, imgViewOpacity, imgViewOpacityRed, textView)
        windowManager.addView(this, windowParams)

        this.setOnTouchListener(FloatingCollapseTouchListener(this))
    }

    fun showOpacityIcon() {
        // While the text view is visible, neither icon method alters any image.
        if (binding.textView.visibility == VISIBLE) return
        binding.imgView.show()
        binding.imgViewOpacityRed.show()
        binding.imgViewOpacity.hide()
    }

    fun showCollapsedIcon() {
        if (binding.textView.visibility == VISIBLE) return
        binding.imgViewOpacityRed.show()
        binding.imgViewOpacity.show()
        binding.imgView.hide()
    }

    fun getLayoutParamY(): Int {
        return windowParams.y
    }

    /**
     * Each call adds another post; two calls without a cancel run showCollapsedIcon twice, 3000 ms
     * after each.
     */
    fun scheduleAutoCollapse() {
        try {
            // handler is null while the view is not attached, so the call throws, the exception is
            // swallowed and nothing is scheduled.
            handler.postDelayed(autoCollapseTask, 3000)
        } catch (ignored: Exception) { }
    }

    fun cancelAutoCollapse() {
        try {
            // Removes every pending post of autoCollapseTask, not just the latest.
            handler.removeCallbacks(autoCollapseTask)
        } catch (ignored: Exception) { }
    }

}
