/*
 * Pools android.media Image objects under BufferPool; recycling closes each image whatever the
 * close flag is, and ignores any exception from the close.
 */
package app.pool;

import android.media.Image;

import androidx.annotation.NonNull;

public final class ImagePool extends BufferPool<Image> {

    public ImagePool(int byteSize) {
        super(byteSize, Image.class);
    }

    @Override
    public void onRecycle(@NonNull Image image, boolean close) {
        try {
            image.close();
        } catch (Exception ignored) {
        }
    }
}
