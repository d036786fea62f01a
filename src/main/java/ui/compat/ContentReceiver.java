/*
 * Single-method contract that maps a received ContentInfoCompat to a possibly null one.
 */
package ui.compat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {
    @Nullable
    ContentInfoCompat onReceiveContent(@NonNull ContentInfoCompat contentInfoCompat);
}
