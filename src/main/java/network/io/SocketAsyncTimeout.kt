/*
 * An async timeout that closes its socket when the deadline passes, which unblocks any I/O on that
 * socket. A failure to close is logged, and unknown assertion errors are rethrown.
 */
package network.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Closes the socket when the timeout elapses.
 */
class SocketAsyncTimeout(
    private val socket: Socket
) : AsyncTimeout() {

    /**
     * Reports the timeout as a SocketTimeoutException and attaches any underlying cause.
     */
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            Logs.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // An AssertionError is rethrown unless SocketErrors.isKnownError accepts it; accepted
            // ones are logged like ordinary exceptions.
            if (!SocketErrors.isKnownError(e)) throw e
            Logs.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
