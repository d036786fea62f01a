package launcher;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import org.robolectric.Robolectric;

/**
 * What Android does when the app's process starts, before its first activity: it creates the
 * content providers that the manifest declares (Firebase starts from one). Robolectric creates a
 * provider only when something queries it.
 */
public final class AppStart {
    private AppStart() {}

    public static void installProviders(Context context) throws Exception {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }
}
