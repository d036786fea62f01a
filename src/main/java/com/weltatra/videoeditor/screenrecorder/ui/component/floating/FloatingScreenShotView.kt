/*
 * Adds a wrap-content overlay window near the top-left of the screen as soon as it is constructed.
 * All touches on it go to a FloatingScreenShotTouchListener that is built around this view. Three
 * images form two opposite display states: dragHelper shows only the second image, and
 * updateImageVisibility shows the first and third. The window parameters are a public, mutable
 * object, and getLayoutParamY reads their current y value.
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
import app.binding.IncludedImageHolder
import app.overlay.util.hide
import app.overlay.util.show
import app.overlay.floating.FloatingDragCallback
import app.overlay.floating.FloatingScreenShotTouchListener

class FloatingScreenShotView(
    context: Context,
    val windowManager: WindowManager,
    val listener: FloatingDragCallback,
) : ConstraintLayout(context) {
    private val TAG = "FloatingScreenShotView"

    private lateinit var binding: IncludedImageHolder

    /**
     * Public and mutable, so any change made to y elsewhere is what getLayoutParamY returns.
     * Gravity TOP|START makes x and y offsets from the top-left corner.
     */
    val windowParams =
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
            gravity = Gravity.TOP or Gravity.START
            y = 600
        }

    val dragHelper = Runnable {
        binding.firstImage.hide()
        binding.thirdImage.hide()
        binding.secondImage.show()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.floating_screen_shot_view, this)

        // Looks up a required child of the inflated layout and fails when it is missing.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val imgView = requireChild<ImageView>(R.id.imgView)
        val imgViewOpacity = requireChild<ImageView>(R.id.imgViewOpacity)
        val imgViewOpacityRed = requireChild<ImageView>(R.id.imgViewOpacityRed)
        // The result is discarded. This lookup only makes construction fail when the view is
        // missing from the layout.
        requireChild<ImageView>(R.id.imageShotThird)
        binding = IncludedImageHolder(this, imgView, imgViewOpacity, imgViewOpacityRed)
        windowManager.addView(this, windowParams)
        // The touch listener receives this view itself, and it is attached only after addView,
        // once the window exists.
        setOnTouchListener(FloatingScreenShotTouchListener(this))
    }

    fun updateImageVisibility() {
        binding.firstImage.show()
        binding.thirdImage.show()
        binding.secondImage.hide()
    }

    fun getLayoutParamY() = windowParams.y
}
