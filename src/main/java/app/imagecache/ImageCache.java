/*
 * Declares a key-based image cache that stores a bitmap or a copied stream under a key and returns
 * the stored file.
 */
package app.imagecache;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.nostra13.universalimageloader.utils.IoUtils;

public interface ImageCache {

    boolean putBitmap(String key, Bitmap bitmap) throws IOException;

    boolean putStream(String key, InputStream is, IoUtils.CopyListener callback) throws IOException;

    File get(String key);
}
