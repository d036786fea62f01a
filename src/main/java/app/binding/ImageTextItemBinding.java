/*
 * Binds a ConstraintLayout root holding one image view and one text view. mapBindings fills a
 * three-slot array from the id map, and slots 1 and 2 become imageView and titleText in
 * ImageTextSimpleBinding. Its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, since nothing is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageTextItemBinding extends ImageTextSimpleBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Two ids map to slots 1 and 2, and slot 0 holds the root.
        sViewIds.put(2131362483, 1);
        sViewIds.put(2131363096, 2);
    }
    public long mDirtyFlags;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1], (TextView) bindings[2]);
        // Every bit is set, then invalidateAll narrows it to bit 1 so the first pass is scheduled.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs once.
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
      // There is no variable field, so the value is dropped and true is returned.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
