/*
 * Recycles fixed-size byte arrays for a BufferPool. Each buffer goes either to a sink, cast to
 * BitmapSink, or into an internal blocking queue, and that choice is made once at construction.
 * Recycle and prefill both dispatch on sinkMode, and reset clears the queue after the base reset.
 */
package app.pool;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.BitmapSink;
import app.frame.Frame;
import app.pipeline.Options;

import java.util.concurrent.LinkedBlockingQueue;

public final class ByteArrayPool extends BufferPool<byte[]> {

    // 0 hands buffers to the sink, 1 keeps them in the queue
    public final int sinkMode;
    public Sink sink;
    public LinkedBlockingQueue<byte[]> pool;

    public interface Sink {
    }

    /**
     * A non-null sink selects mode 0 and leaves pool null. A null sink selects mode 1 and creates
     * the queue, so only one of the two fields is set.
     */
    public ByteArrayPool(int byteSize, @Nullable Sink sink) {
        super(byteSize, byte[].class);
        if (sink != null) {
            this.sink = sink;
            this.sinkMode = 0;
        } else {
            pool = new LinkedBlockingQueue<>(byteSize);
            this.sinkMode = 1;
        }
    }

    @Override
    public void onRecycle(@NonNull byte[] bitmap, boolean close) {
        // Only closed buffers whose length equals bufferSize are handed back. A buffer of any
        // other length, or one recycled with close false, is dropped. offer does not block; when
        // the queue is full the array is not stored.
        if (close && bitmap.length == bufferSize) {
            if (sinkMode == 0) {
                ((BitmapSink) sink).onBufferAvailable(bitmap);
            } else {
                pool.offer(bitmap);
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (sinkMode == 1) {
            pool.clear();
        }
    }

    @Override
    public void prefill(int index, @NonNull Frame frame, @NonNull Options options) {
        super.prefill(index, frame, options);
        int elementSize = bufferSize;
        // After the base prefill, poolSize fresh arrays of bufferSize bytes are created and given
        // to the sink or the queue.
        for (int i = 0; i < poolSize; ++i) {
            if (sinkMode == 0) {
                ((BitmapSink) sink).onBufferAvailable(new byte[elementSize]);
            } else {
                pool.offer(new byte[elementSize]);
            }
        }
    }
}
