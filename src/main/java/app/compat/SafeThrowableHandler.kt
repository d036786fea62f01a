/*
 * Attaches one throwable to another as suppressed, calling Throwable.addSuppressed unless the SDK
 * level is known to be below 19, where the parent ThrowableUtils handles it.
 */
package app.compat

import app.exceptions.ThrowableUtils

open class SafeThrowableHandler : ThrowableUtils() {
    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressedSafely(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkIntHolder {
        /**
         * Read by reflection once, on first access; it is null off Android, when reflection fails,
         * or when the value is not positive.
         */
        val sdkInt: Int? =
            runCatching {
                val versionClass =
                    Class.forName("android.os.Build\$VERSION")

                val sdkIntField =
                    versionClass.getField("SDK_INT")

                sdkIntField.get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }
    }
}
