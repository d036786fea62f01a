/*
 * Single-method callback that takes a view and its insets and returns non-null insets.
 */
package ui.compat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    @NonNull
    WindowInsetsCompat onApplyInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat);
}
