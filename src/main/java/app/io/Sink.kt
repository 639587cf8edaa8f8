package app.io

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable

/**
 * Receives a stream of bytes.
 */
interface Sink : Closeable, Flushable {
    /** Writes `byteCount` bytes from `source` to this sink.  */
    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    /** Returns the timeout for this sink.  */
    fun timeout(): Timeout

    override fun close()
}
