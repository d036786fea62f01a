/*
 * Wraps a platform PointerIcon. create returns the system icon of type 1002 on API 24 and up, and
 * a wrapper around null below that, because PointerIcon exists only from API 24. PointerIconApi
 * forwards straight to PointerIcon's static factories.
 */
package ui.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;

import androidx.annotation.NonNull;

public final class PointerIconCompat {
    public final PointerIcon icon;

    public static final class PointerIconApi {
        public static PointerIcon createCustom(Bitmap bitmap, float hotSpotX, float hotSpotY) {
            return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
        }

        public static PointerIcon getSystemIcon(Context context, int type) {
            return PointerIcon.getSystemIcon(context, type);
        }

        public static PointerIcon loadIcon(Resources resources, int resourceId) {
            return PointerIcon.load(resources, resourceId);
        }
    }

    public PointerIconCompat(PointerIcon pointerIcon) {
        this.icon = pointerIcon;
    }

    @NonNull
    public static PointerIconCompat create(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconCompat(PointerIconApi.getSystemIcon(context, 1002));
        }
        // Callers must allow icon to be null here.
        return new PointerIconCompat((PointerIcon) null);
    }
}
