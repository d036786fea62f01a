/*
 * Supplies the application's cache directory through a Callable, using one shared instance built
 * in the static initializer. call throws an uninitialized-property exception when
 * AppInfo.applicationContext has not been set yet.
 */
package app.facebook;

import android.content.Context;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection rawtypes*/
public final class CacheDirProvider implements Callable {
    public static final CacheDirProvider INSTANCE;

    @Override
    public final Object call() {
        Context applicationContext = AppInfo.applicationContext;
        if (applicationContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        return applicationContext.getCacheDir();
    }

    static {
        CacheDirProvider instance = new CacheDirProvider();
        INSTANCE = instance;
    }
}
