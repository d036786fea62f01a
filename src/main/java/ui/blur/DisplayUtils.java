/*
 * Density, screen width and locale helpers. The size helpers fall back to the GlobalContext
 * context when passed null.
 */
package ui.blur;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import sdk.core.GlobalContext;

public final class DisplayUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, float dp) {
        if (context == null) {
            context = GlobalContext.instance.getContext();
        }
        // Adds 0.5 but keeps the float, so 10dp at density 2.75 gives 28.0.
        return (getDensity(context) * dp) + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            context = GlobalContext.instance.getContext();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getLanguage2(Context context) {
        try {
            // API 24 and up read the first configuration locale, while older levels read the
            // default locale. Any throwable yields an empty string.
            return (Build.VERSION.SDK_INT >= 24 ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault()).getLanguage();
        } catch (Throwable unused) {
            return "";
        }
    }

    public static int pxToDp(Context context, float px) {
        if (context == null) {
            context = GlobalContext.instance.getContext();
        }
        float density = getDensity(context);
        // A non-positive density is treated as 1. The result rounds half up: 30px at density 2.75
        // is about 10.9, plus 0.5, truncated to 11.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        return (int) ((px / density) + 0.5f);
    }
}
