/*
 * Binds a layout with a ConstraintLayout root and four text views. mapBindings fills a five-slot
 * array from the id map, and the constructor passes slots 4, 3, 2 and 1 to textOne through
 * textFour, in that reversed order. There are no variables or observed fields, so the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FourTextItemBinding extends FourTextBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Each view id maps to one slot. For example, the first entry puts its view in slot 1,
        // which becomes textFour.
        sViewIds.put(2131363096, 1);
        sViewIds.put(2131363052, 2);
        sViewIds.put(2131362044, 3);
        sViewIds.put(2131362042, 4);
    }
    public long mDirtyFlags;

    public FourTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private FourTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]
            , (TextView) bindings[1]);
        // Every bit is set here. invalidateAll then narrows the flag to bit 1 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any id is accepted and the value is discarded, since there is no field to hold it.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
