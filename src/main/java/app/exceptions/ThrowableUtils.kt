/*
 * Attaches one throwable to another as suppressed, using Throwable.addSuppressed looked up by
 * reflection, so callers work whether or not the runtime offers that method. The lookup runs once,
 * when SuppressedMethodHolder is first used. createStrategy gives subclasses a hook to supply a
 * different SuppressionHandler.
 */
package app.exceptions

import app.handlers.DefaultSuppressionHandler
import app.handlers.SuppressionHandler
import java.lang.reflect.Method

open class ThrowableUtils {
    open fun createStrategy(): SuppressionHandler {
        return DefaultSuppressionHandler()
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod
        // A missing method makes the call a no-op, leaving exception unrecorded on cause.
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception)
        }
    }

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods: Array<Method> = Throwable::class.java.methods
            var candidate: Method? = null
            val methodCount = methods.size
            var i = 0
            while (true) {
                if (i >= methodCount) break
                val m = methods[i]
                // Matching needs exactly one Throwable parameter as well as the name, so any
                // overload is skipped.
                if (m.name == "addSuppressed" && m.parameterTypes.let { pts -> pts.size == 1 && pts[0] == Throwable::class.java }) {
                    candidate = m
                    break
                }
                i++
            }
            addSuppressedMethod = candidate

            val getSuppressedMethod: Method? = run {
                val size = methods.size
                var j = 0
                while (j < size) {
                    val m = methods[j]
                    if (m.name == "getSuppressed") return@run m
                    j++
                }
                null
            }
        }
    }
}
