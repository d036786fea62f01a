/*
 * Pairs one element to be sent with a continuation. Receivers read the element through pollResult,
 * and the remaining overrides act on that continuation.
 */
package channels

import al.t_2
import vk.d0_2
import vk.h_2
import kotlin.coroutines.resumeWithException

internal open class SendElement<E>(
    @JvmField val element: E,
    @JvmField val continuation: h_2<Unit>
) : Send() {
    final override val pollResult: E
        get() = element

    /**
     * Returns null when continuation.d yields null, otherwise the s8.a.e marker.
     */
    final override fun tryResumeSend(): t_2? {
        continuation.d(Unit, null) ?: return null
        return s8.a.e
    }

    final override fun completeResumeSend() {
        continuation.e()
    }

    final override fun resumeSendClosed(closed: Closed<*>) = continuation.resumeWithException(closed.B())

    final override fun toString(): String = "${javaClass.simpleName}@${d0_2.q(this)}($element)"
}
