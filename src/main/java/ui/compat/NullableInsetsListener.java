/*
 * Single-method callback that takes a view and a ContentInfoCompat and returns a ContentInfoCompat
 * that may be null.
 */
package ui.compat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ContentInfoCompat;

public interface NullableInsetsListener {
    @Nullable
    ContentInfoCompat onReceiveContent(@NonNull View view, @NonNull ContentInfoCompat contentInfoCompat);
}
