/*
 * Shared stateless ContentReceiver that returns its input unchanged; reading ViewRegistry.viewMap
 * does not affect the result.
 */
package ui.compat;

import android.view.View;

import java.util.WeakHashMap;

public final class NoOpContentReceiver implements ContentReceiver {
    public static final NoOpContentReceiver INSTANCE = new NoOpContentReceiver();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        WeakHashMap<View, ViewEntry> viewMap = ViewRegistry.viewMap;
        return contentInfoCompat;
    }
}
