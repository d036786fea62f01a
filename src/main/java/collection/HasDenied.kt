package collection

import android.content.pm.PackageManager

/** True when any of the permission results is not a grant. */
fun hasDenied(grantResults: IntArray): Boolean =
    grantResults.any { it != PackageManager.PERMISSION_GRANTED }
