/*
 * Sending side of a channel: immediate or suspending sends, closing with a cause, and close
 * handlers.
 */
package channels

internal interface SendChannel<E> {
    public fun trySend(element: E): Any?

    suspend public fun send(element: E)

    public fun close(cause: Throwable?): Boolean

    public fun isClosedForSend(): Boolean

    public fun invokeOnClose(handler: Function1<Throwable?, Unit>)
}
