/*
 * A sink that discards every write by skipping the given byte count from the source buffer; flush
 * and close do nothing.
 */
package network.io

import okio.Buffer
import okio.Sink
import okio.Timeout

class BlackholeSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
    }
}
