/*
 * Closes the wrapped socket when the timeout fires and reports timeouts as a
 * SocketTimeoutException that keeps any given cause.
 */
package app.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(
        /** The socket to close when the timeout is reached.  */
        private val socket: Socket
) : AsyncTimeout() {

    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    public override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only AssertionErrors for which isAndroidGetsocknameError is true are logged; any
            // other one is rethrown.
            if (e.isAndroidGetsocknameError) logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            else throw e
        }

    }
}
