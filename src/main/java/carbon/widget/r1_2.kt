/*
 * A popup window that places a given view inside an inflated carbon_popupwindow wrapper, shows it
 * over an anchor, and animates the inner view in and out when that view is an AnimatedView. The
 * wrapper passed to the PopupWindow constructor becomes the real content, and init's
 * setContentView(view) then nests the view in the wrapper's container. b(anchor) stores the
 * anchor, shows the popup, and calls update(), which measures the wrapper and sizes and positions
 * the popup against the anchor.
 */
package carbon.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import carbon.R
import carbon.animation.AnimatedView

class r1_2(view: View) : PopupWindow(
  View.inflate(
    view.context,
    R.layout.carbon_popupwindow,
    null
  )
) {
  @JvmField
  var b: View? = null
  @JvmField
  var a: View? = null

  init {
    val context = view.context
    contentView.layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    setBackgroundDrawable(
      ColorDrawable(
        context.resources.getColor(android.R.color.transparent)
      )
    )
    isTouchable = true
    isFocusable = true
    isOutsideTouchable = true
    // Zero turns off the window animation, because visibility is animated on the inner view
    // instead.
    animationStyle = 0
    setContentView(view)
  }

  fun b(anchor: View) {
    this.b = anchor
    // The popup is first shown at the top-left, and update() then moves it relative to the anchor.
    showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, 0, 0)
    update()
    (a as? AnimatedView)?.animateVisibility(View.VISIBLE)
  }

  /**
   * When the inner view is an AnimatedView, the real dismiss waits for its hide animation to end.
   * In every other case the popup closes at once.
   */
  override fun dismiss() {
    (a as? AnimatedView)?.animateVisibility(View.INVISIBLE)?.let {
      (it).addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          super@r1_2.dismiss()
        }
      })
    } ?: super.dismiss()
  }

  /**
   * Callers get the inner view, not the wrapper, so code here uses super.getContentView() whenever
   * it needs the wrapper.
   */
  override fun getContentView(): View {
    return a ?: super.getContentView()
  }

  override fun setContentView(contentView: View) {
    if (null == super.getContentView()) {
      // First call will load the wrapper view
      super.setContentView(contentView)
    } else {
      // The view starts invisible so that the show animation in b() can reveal it.
      contentView.visibility = View.INVISIBLE
      a = contentView
      super.getContentView()
        .findViewById<FrameLayout>(R.id.carbon_popupContainer)
        .run {
          removeAllViews()
          addView(contentView)
        }
    }
  }

  override fun update() {
    // Does nothing until b() has stored an anchor.
    val anchor = this.b ?: return
    super.getContentView().run {
      // UNSPECIFIED specs let the wrapper report its natural size. The negative padding offsets
      // line the inner content up with the anchor rather than with the wrapper's padding edge.
      measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      )
      update(
        anchor,
        paddingLeft.unaryMinus(),
        paddingTop.unaryMinus(),
        measuredWidth,
        measuredHeight
      )
    }
    super.update()
  }
}
