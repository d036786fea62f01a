/*
 * Binds a ConstraintLayout root holding a carbon LinearLayout and a text view. mapBindings fills a
 * three-slot array. Slot 2 goes to the LinearRootBinding constructor, and slot 1 is only cast to
 * TextView so that a mismatched layout fails at construction. The single dirty bit is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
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

import carbon.widget.LinearLayout;

public final class LinearTextBinding extends LinearRootBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slot numbers need not follow field order: the text view is slot 1 and the layout is slot
        // 2.
        sViewIds.put(2131363115, 1);
        sViewIds.put(2131362055, 2);
    }
    public long mDirtyFlags;

    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[2]);
        // type check for a view that has no field
        TextView labelText = (TextView) bindings[1];
        // Every bit is set until invalidateAll below leaves only bit 1 and requests a pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass just clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass.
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
      // Any id is accepted, and the value is dropped.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
