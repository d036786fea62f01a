/*
 * Builds a floating overlay window showing a front-camera preview, an options panel that starts
 * hidden, and close, filter, option and toggle buttons. The constructor creates the window params,
 * inflates and binds the layout, and adds the view to the WindowManager at once, so creating an
 * instance puts it on screen. Touch and click handling goes to separate listener objects that each
 * receive this view. windowParams is one shared object: changes to its fields reach the window
 * only through updateLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.weltatra.videoeditor.screenrecorder.R
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.filter.Filters
import databinding.FloatingCameraBinding
import app.overlay.floating.CameraTouchAutoHideListener
import app.overlay.floating.CameraTouchHideListener
import overlay.CloseClickListener
import overlay.FilterClickListener
import overlay.FloatingCameraListener
import overlay.OptionClickListener
import overlay.ToggleClickListener
import app.overlay.util.hide

class FloatingCameraView(
    context: Context,
    private val windowManager: WindowManager,
    val listener: FloatingCameraListener) : ConstraintLayout(context) {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Pushes the current windowParams to the window manager; edits to x, y or other fields are
         * not applied until this runs.
         */
        fun updateLayout(view: FloatingCameraView) {
            view.windowManager.updateViewLayout(view, view.windowParams)
        }
    }

    private val tag = FloatingCameraView::class.java.simpleName
    lateinit var binding: FloatingCameraBinding
    val windowParams: WindowManager.LayoutParams
    /**
     * Hides the options panel when run; toggleExpanded removes any pending post of this same
     * instance when the camera closes.
     */
    val autoHideTask = Runnable { binding.constraintMore.hide() }

    init {
        // API 26 and later require TYPE_APPLICATION_OVERLAY for overlays, older releases use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE lets key input reach the window beneath, and TRANSLUCENT
        // allows transparent pixels.
        windowParams = WindowManager.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY
                    else TYPE_PHONE,
                FLAG_NOT_FOCUSABLE,
                TRANSLUCENT)

        // With START|TOP gravity, x and y are offsets from the top-left corner, so the window
        // starts 20 px in and 200 px down.
        windowParams.gravity = Gravity.START or Gravity.TOP
        windowParams.x = 20
        windowParams.y = 200

        LayoutInflater.from(context).inflate(R.layout.floating_camera, this)
        // Each required view must be present; the first missing one fails with its resource name
        val cameraView: CameraView = ViewBindings.findChildViewById(this, 2131362069)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362069))
        val constraintMore: ConstraintLayout = ViewBindings.findChildViewById(this, 2131362196)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362196))
        val closeButton: ImageView = ViewBindings.findChildViewById(this, 2131362440)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362440))
        val filterButton: ImageView = ViewBindings.findChildViewById(this, 2131362446)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362446))
        val optionButton: ImageView = ViewBindings.findChildViewById(this, 2131362452)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362452))
        val toggleButton: ImageView = ViewBindings.findChildViewById(this, 2131362454)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362454))
        binding = FloatingCameraBinding(this, cameraView, constraintMore, closeButton, filterButton, optionButton, toggleButton)
        // The options panel starts hidden and the preview uses the front camera.
        binding.constraintMore.hide()
        binding.cameraView.facing = Facing.FRONT
        // From here the view is on screen as an overlay; without overlay permission for the
        // context, adding the window fails.
        windowManager.addView(this, windowParams)

        binding.cameraView.setOnTouchListener(CameraTouchAutoHideListener(this))

        binding.constraintMore.setOnTouchListener(CameraTouchHideListener(this))

        binding.toggleButton.setOnClickListener(ToggleClickListener(this))

        binding.closeButton.setOnClickListener(CloseClickListener(this))

        binding.filterButton.setOnClickListener(FilterClickListener(this, 0))

        binding.optionButton.setOnClickListener(OptionClickListener(this, 0))
    }

    /**
     * When the camera is open, the camera closes and any pending autoHideTask is removed;
     * otherwise it opens and the options panel is hidden.
     */
    fun toggleExpanded() {
        if (binding.cameraView.isOpened) {
            binding.cameraView.close()
            // handler is null while the view is not attached to a window, so the call throws and
            // the exception is swallowed with nothing removed.
            try {
                handler.removeCallbacks(autoHideTask)
            } catch (ignored: Exception) { }
        } else {
            binding.cameraView.open()
            binding.constraintMore.hide()
        }
    }

    /**
     * Ids 0 to 3 pick no filter, fill light, gamma and black-and-white, each a fresh instance; any
     * other id leaves the current filter in place.
     */
    fun setFilter(checkedButtonId: Int) {
        when (checkedButtonId) {
            0 -> binding.cameraView.filter = Filters.NONE.newInstance()
            1 -> binding.cameraView.filter = Filters.FILL_LIGHT.newInstance()
            2 -> binding.cameraView.filter = Filters.GAMMA.newInstance()
            3 -> binding.cameraView.filter = Filters.BLACK_AND_WHITE.newInstance()
        }
    }

    /**
     * Returns the stored offset, which matches the window only once updateLayout has applied it.
     */
    fun getLayoutParamY(): Int {
        return windowParams.y
    }

    fun setShape(round: Boolean) {
    }
}
