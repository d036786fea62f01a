package carbon.widget

import android.animation.ValueAnimator

class y_2(@JvmField val c: ExpansionPanel) :
  ValueAnimator.AnimatorUpdateListener {

  /**
   * Maps the animated Float onto a 0 to 180 degree rotation of Q, then requests a redraw. Any
   * value that is not a Float fails the cast.
   */
  override fun onAnimationUpdate(animation: ValueAnimator) {
    c.Q?.let {
      val value = animation.animatedValue as Float
      it.rotation = value * 180
      it.postInvalidate()
    }
  }
}
