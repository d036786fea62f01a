/*
 * JvmName exposes these helpers to Java as ViewUtilsKt. The visibility setters catch and print any
 * exception raised while setting visibility.
 */
@file:JvmName("ViewUtilsKt")

package app.overlay.util

import android.graphics.Point
import android.view.View

/**
 * Point holds the view's top-left corner in screen coordinates, read from getLocationOnScreen.
 */
fun getScreenLocation(view: View): Point {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun View.hide() {
    try {
        visibility = View.GONE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setInvisible() {
    try {
        visibility = View.INVISIBLE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.show() {
    try {
        visibility = View.VISIBLE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.toggleVisibility() {
    // Only VISIBLE counts as shown, so both INVISIBLE and GONE become VISIBLE.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}
