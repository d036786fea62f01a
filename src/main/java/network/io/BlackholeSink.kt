package network.io

class BlackholeSink : Sink {
    override fun write(source: Buffer2, byteCount: Long) {
        // Skipping consumes the bytes, so the source drains as if they had been written.
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
    }
}
