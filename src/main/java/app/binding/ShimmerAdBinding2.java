/*
 * Builds a ShimmerAdBinding whose root view, a ShimmerFrameLayout in slot 0, is the only view
 * passed to the base. Six ids map to slots 1 to 6. The constructor casts those slots to a
 * RelativeLayout, an ImageView, three TextViews and a Button but keeps none of them. Dirty
 * tracking uses mDirtyFlags alone: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdBinding2 extends ShimmerAdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361902, 1);
        sViewsWithIds.put(2131361888, 2);
        sViewsWithIds.put(2131361895, 3);
        sViewsWithIds.put(2131361889, 4);
        sViewsWithIds.put(2131361887, 5);
        sViewsWithIds.put(2131361890, 6);
    }

    public ShimmerAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ShimmerAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root itself is the shimmer layout, so slot 0 is cast to ShimmerFrameLayout rather
        // than to a plain container.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]
        );
        // Views the base binding does not hold are still type-checked
        TextView textView5 = (TextView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView4 = (TextView) bindings[4];
        Button button6 = (Button) bindings[6];
        TextView textView3 = (TextView) bindings[3];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes; none of the six mapped views is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // True for any id; nothing is stored.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Never asks for a rebind on a field change.
      return false;
   }
}
