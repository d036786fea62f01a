/*
 * Shows a short toast from the receiving Context, built from either a string resource or a plain
 * string.
 */
package app.overlay.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToastRes(@StringRes resId: Int) {
    Toast.makeText(this, this.resources.getString(resId), Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
