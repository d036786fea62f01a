package network.io

import java.io.Closeable
import okio.Buffer
import okio.Timeout
import java.io.IOException

/**
 * Supplies a stream of bytes that is read into a [Buffer].
 */
interface Source : Closeable {

    /**
     * Reads bytes from this source into `sink`, up to `byteCount`.
     */
    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long

    /** Returns the timeout for this source.  */
    fun timeout(): Timeout

    /** Closes this source.  */
    @Throws(IOException::class)
    override fun close()
}
