package app.ui.share

/**
 * Taps on a tool of the editor's tool bar.
 */
interface OnIconClickListener {
    fun onClick(position: Int, title: String)
}
