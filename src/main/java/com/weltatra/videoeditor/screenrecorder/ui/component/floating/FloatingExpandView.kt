/*
 * Opens a full-screen overlay window that holds a panel of nine image buttons, and sends each
 * button tap to a FloatingViewActions callback. The window is added to the WindowManager during
 * construction. The constructor works in order: it inflates the layout, resolves each required
 * child into a FloatingExpandViewBinding, calls hide(), adds the window and only then wires the
 * click listeners. A tap on the root outside the panel asks the listener to collapse. The panel
 * itself absorbs its own taps. expandLayoutDistance derives a pixel length from button4's measured
 * height.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.floating

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.weltatra.videoeditor.screenrecorder.R
import app.binding.FloatingExpandViewBinding
import app.overlay.util.hide
import app.overlay.floating.FloatingViewActions

class FloatingExpandView(
    context: Context,
    windowManager: WindowManager,
    private val listener: FloatingViewActions
) : ConstraintLayout(context) {

    private lateinit var binding: FloatingExpandViewBinding
    lateinit var expandLayout: ConstraintLayout

    /**
     * Covers the whole screen. The window type is TYPE_APPLICATION_OVERLAY from API 26 and
     * TYPE_PHONE below that. FLAG_NOT_FOCUSABLE keeps key focus away from this window, and TOP|END
     * anchors it to the top-right corner.
     */
    private val layoutParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.END
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Passing this as the parent attaches the inflated children directly under this view, so
        // the lookups below search this view's own tree.
        LayoutInflater.from(context).inflate(R.layout.floating_expand_view, this)

        // Looks up a required child of the inflated layout and fails when it is missing.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val expandLayout = requireChild<ConstraintLayout>(R.id.expandLayout)
        val button1 = requireChild<ImageView>(R.id.button1)
        val button2 = requireChild<ImageView>(R.id.button2)
        val button3 = requireChild<ImageView>(R.id.button3)
        val button4 = requireChild<ImageView>(R.id.button4)
        val button5 = requireChild<ImageView>(R.id.button5)
        val button6 = requireChild<ImageView>(R.id.button6)
        val button7 = requireChild<ImageView>(R.id.button7)
        val button8 = requireChild<ImageView>(R.id.button8)
        val button9 = requireChild<ImageView>(R.id.button9)
        binding = FloatingExpandViewBinding(this, expandLayout, button1, button2, button3, button4, button5, button6, button7, button8, button9)

        // The local expandLayout shadows the public lateinit property, so this assignment is what
        // sets the property. Reading it before init reaches this line throws.
        this.expandLayout = expandLayout
        // hide() runs before addView, so its effect is already in place when the window is first
        // attached.
        hide()
        windowManager.addView(this, layoutParams)

        // The root spans the whole screen, so a tap anywhere outside the panel lands here and
        // triggers the collapse callback.
        setOnClickListener {
            listener.onCollapseFloating()
        }
        binding.button2.setOnClickListener {
            listener.onCameraClick()
        }
        binding.button7.setOnClickListener {
            listener.onStartRecord()
        }
        binding.button9.setOnClickListener {
            listener.onScreenshotClick()
        }
        binding.button1.setOnClickListener {
            listener.onSettingsClick()
        }
        binding.button4.setOnClickListener {
            listener.onPressHome()
        }
        binding.button8.setOnClickListener {
            listener.onPressGallery()
        }
        binding.button3.setOnClickListener {
            listener.onPressCamera()
        }
        binding.button5.setOnClickListener {
            listener.onPressRecent()
        }
        binding.button6.setOnClickListener {
            listener.onPressMorning()
        }
        // Keeps taps on the panel from reaching the root view's collapse listener.
        binding.expandLayout.setOnClickListener {
        }
    }

    /**
     * Uses integer division on button4's height. A height of 100 px gives 100 + 25*3 = 175, and 10
     * px gives 10 + 2*3 = 16. The result is 0 before the first layout pass.
     */
    val expandLayoutDistance: Int
        get() {
            val button4 = binding.button4
            return button4.height + button4.height / 4 * 3
        }

}
