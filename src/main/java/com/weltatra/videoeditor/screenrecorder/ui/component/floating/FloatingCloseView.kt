/*
 * Builds a bottom-centred overlay window with two images that slide up to present a close target
 * and slide back down to dismiss it. closeWithAnimation shows the view and raises both images 400
 * px. It then reports the left image's screen location through the position callback. hide reports
 * a reset first, lowers both images, and hides the whole view when the left image's animation
 * ends. The view is added to the window manager during construction, with the left image hidden
 * from the start.
 */
package com.weltatra.videoeditor.screenrecorder.ui.component.floating

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PixelFormat.TRANSLUCENT
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE
import android.view.WindowManager.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.weltatra.videoeditor.screenrecorder.R
import app.binding.ImagePairBinding
import app.overlay.floating.FloatingPositionCallback
import app.overlay.util.getScreenLocation
import app.overlay.util.hide
import app.overlay.util.show

class FloatingCloseView(
        context: Context,
        windowManager: WindowManager,
        private val listener: FloatingPositionCallback
) : ConstraintLayout(context) {

    private val tag = "FloatingCollapseView"
    private val layoutParams: WindowManager.LayoutParams
    lateinit var binding: ImagePairBinding

    init {
        layoutParams = WindowManager.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY
                else TYPE_PHONE,
                FLAG_NOT_FOCUSABLE,
                TRANSLUCENT)

        // BOTTOM|CENTER_HORIZONTAL with no x or y offset places the window at the bottom centre of
        // the screen.
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        LayoutInflater.from(context).inflate(R.layout.floating_close, this)
        // Each required view must be present; the first missing one fails with its resource name
        val leftImage: ImageView = ViewBindings.findChildViewById(this, 2131362478)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362478))
        val rightImage: ImageView = ViewBindings.findChildViewById(this, 2131362489)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(2131362489))
        binding = ImagePairBinding(this, leftImage, rightImage)
        windowManager.addView(this, layoutParams)
        // The left image starts hidden; closeWithAnimation shows it again.
        binding.leftImage.hide()
    }

    fun hide() {
        // The callback hears of the reset before the animation starts, not when it ends.
        listener.onPositionReset()
        // translationY is absolute, so an image 150 px tall moves from its raised -400 to 150 px
        // below its laid-out spot.
        val imageView1Animator = ObjectAnimator.ofFloat(binding.leftImage, "translationY", binding.leftImage.height.toFloat())
        imageView1Animator.duration = 400
        imageView1Animator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            // Only the left animator carries a listener, so the view hides when that one finishes;
            // a cancel also leads to onAnimationEnd.
            override fun onAnimationEnd(animation: Animator) {
                // Typed as View so the view extension is called, not this class's hide()
                val view: View = this@FloatingCloseView
                view.hide()
            }
        })
        imageView1Animator.start()

        val imageView2Animator = ObjectAnimator.ofFloat(binding.rightImage, "translationY", binding.leftImage.height.toFloat())
        imageView2Animator.duration = 400
        imageView2Animator.start()
    }

    fun closeWithAnimation() {
        binding.leftImage.show()
        this.show()
        // Because translationY is absolute, -400 always lands 400 px above the laid-out spot, and
        // repeated calls do not stack.
        val imageView1Animator = ObjectAnimator.ofFloat(binding.leftImage, "translationY", -400f)
        imageView1Animator.duration = 400
        imageView1Animator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Read in onAnimationEnd so the reported point is the image's final raised
                // position.
                val point = getScreenLocation(binding.leftImage)
                Log.i(tag, "image view close: x: ${point.x}, y: ${point.y}")
                listener.onPositionChanged(point.x, point.y)
            }
        })
        imageView1Animator.start()

        val imageView2Animator = ObjectAnimator.ofFloat(binding.rightImage, "translationY", -400f)
        imageView2Animator.duration = 400
        imageView2Animator.start()
    }

    /**
     * Only the right image's visibility changes; the left image and the window are left as they
     * are.
     */
    fun showReadyToClose() {
        binding.rightImage.hide()
    }

    fun hideReadyToClose() {
        binding.rightImage.show()
    }
}
