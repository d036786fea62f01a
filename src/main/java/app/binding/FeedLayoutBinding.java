/*
 * Builds an AdContainerBaseBinding from an inflated view tree and tracks one dirty flag. The
 * static table maps nine view ids to slots 2 through 10. Slots 0 and 1 have no entry, and they are
 * the two views whose tags the constructor clears. invalidateAll() sets mDirtyFlags to 1 and
 * requests a rebind, hasPendingBindings() reads it under the same lock, and executeBindings() sets
 * it back to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FeedLayoutBinding extends AdContainerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so the binding already reads as pending before the
     * constructor's invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362511, 2);
        sparseIntArray.put(2131363154, 3);
        sparseIntArray.put(2131362576, 4);
        sparseIntArray.put(2131362477, 5);
        sparseIntArray.put(2131363067, 6);
        sparseIntArray.put(2131362564, 7);
        sparseIntArray.put(2131362568, 8);
        sparseIntArray.put(2131362594, 9);
        sparseIntArray.put(2131362567, 10);
    }

    public FeedLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, and no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FeedLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the base parameter order: slot 1 becomes frameLayout, slot 3 the pager
        // and slot 6 titleText. A type mismatch at any slot throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        // frameLayout comes from slot 1, which has no id entry, so its tag is cleared here just as
        // slot 0's is on the next line.
        frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from root later.
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, because mDirtyFlags becomes 1 before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
      // Returns true for any id without storing the value.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
