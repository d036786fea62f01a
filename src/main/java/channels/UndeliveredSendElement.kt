/*
 * A send element that also carries a handler for elements that are not delivered. Whenever the
 * base trySendOrUndeliver reports true, the handler is called with the element.
 */
package channels

import al.z_2
import vk.h_2

internal class UndeliveredSendElement<E>(
    element: E,
    continuation: h_2<Unit>,
    @JvmField val onUndeliveredElement: Function1<E, Unit>
) : SendElement<E>(element, continuation) {
    override fun trySendOrUndeliver(): Boolean {
        // A false result from the base class is passed through without calling the handler.
        if (!super.trySendOrUndeliver()) return false
        callUndeliveredHandler()
        return true
    }

    override fun callUndeliveredHandler() {
        val context = continuation.context
        // Runs the handler and reports any exception it raised to the coroutine context
        val exception: z_2? = ah.a.e(onUndeliveredElement, element, null)
        // A null result means the handler finished without error, so nothing is reported.
        if (exception != null) {
            ak.l_2.l(context, exception)
        }
    }
}
