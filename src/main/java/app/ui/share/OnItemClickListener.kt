package app.ui.share

import android.view.View

/**
 * Taps on a clip row; the view's tag tells which part of the row was tapped.
 */
interface OnItemClickListener {
    fun onClick(position: Int, view: View)

    fun onLongClick(position: Int, view: View)
}
