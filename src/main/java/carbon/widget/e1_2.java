/*
 * Stateless adapter implementing four single-method interfaces, each forwarding to one static
 * factory. These cover TabLayout.c_2 arrays, two bundle restorers and the constructor lookup for
 * DefaultExtractorsFactory's extension loader. The class has no instance fields, so its four
 * shared instances behave identically.
 */
package carbon.widget;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;

import arrays.ArrayCreator;

public final class e1_2 implements ArrayCreator, g_2.a, Bundleable.Creator,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    public static final e1_2 c = new e1_2();
    public static final e1_2 d = new e1_2();
    public static final e1_2 e = new e1_2();
    public static final e1_2 f = new e1_2();

    @Override
    public final Object newArray(int i) {
        int tabConstant = TabLayout.F;
        // Returns an array of length i with every slot null.
        return new TabLayout.c_2[i];
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return com.applovin.exoplayer2.p_2.b(bundle);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return MediaItem.RequestMetadata.a(bundle);
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.b();
    }
}
