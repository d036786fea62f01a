package app.adapter

import android.view.View

/**
 * Takes a tap and does nothing with it, so the tap does not reach the view behind.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
