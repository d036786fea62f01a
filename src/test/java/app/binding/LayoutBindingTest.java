/*
 * Checks the generated data-binding classes against the real layouts under Robolectric. The first
 * test inflates every layout id in DataBinderMapperImpl's lookup and checks that the root's tag
 * was cleared. It then uses reflection to check that every view or nested-binding field, from the
 * concrete class up to ViewDataBinding, is filled. The second test inflates activity_main and
 * checks the concrete binding class, the cleared tags of its slots and where its two includes
 * hang.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltatra.videoeditor.screenrecorder.DataBinderMapperImpl;
import com.weltatra.videoeditor.screenrecorder.R;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The theme wrapper gives the layouts the app theme's attributes to resolve while they
     * inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Every layout that the mapper knows inflates into its binding, with each view field found. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        int n = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        // This pins the count, so adding or dropping a bound layout means updating this number.
        assertEquals(68, n);
        for (int i = 0; i < n; i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            assertNotNull(name, binding);
            // Generated bindings clear the tag they matched the root by, so a non-null tag fails
            // here.
            assertNull(name + ": the root keeps its layout tag", binding.getRoot().getTag());
            // Walks from the concrete class, such as an Impl subclass, up to but not into
            // ViewDataBinding. Fields declared on the abstract binding are therefore checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())
                        || !(View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        continue;
                    }
                    // Generated fields need not be public, so this lets reflection read them.
                    f.setAccessible(true);
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }

    /** The home screen finds its tagged slots, clears their tags and binds its two includes. */
    @Test
    public void homeScreenTaggedSlotsAndIncludes() {
        HomeScreenBaseBinding home = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_main, null, false);
        assertTrue(home instanceof HomeScreenBinding);
        assertNull(home.collapsingToolbar.getTag());
        assertNull(home.mainAdLayout.getTag());
        assertNull(home.contentFrame.getTag());
        assertTrue(home.appBar instanceof AppBarBinding);
        assertTrue(home.mainLayoutContent instanceof ControlPanelBinding);
        // each include's root sits inside the slot that hosts it
        assertTrue(home.appBar.getRoot().getParent() == home.collapsingToolbar);
        assertTrue(home.mainLayoutContent.getRoot().getParent() == home.mainAdLayout);
        assertEquals(0x7f0a0172, home.circularProgress.getId());
    }
}
