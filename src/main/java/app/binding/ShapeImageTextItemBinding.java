/*
 * Binds a ConstraintLayout root holding a shaped image view and a text view. mapBindings fills a
 * three-slot array from the id map, and slots 1 and 2 become imageView and titleText. No variables
 * or observed fields exist, so the dirty flag is the only state: set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageTextItemBinding extends ShapeImageTextBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Two ids fill slots 1 and 2. The first is the shaped image and the second is the title
        // text.
        sViewIds.put(2131362498, 1);
        sViewIds.put(2131363060, 2);
    }
    public long mDirtyFlags;

    public ShapeImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private ShapeImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // Every bit is set, then invalidateAll narrows it to bit 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
      // There is no variable field, so any value is dropped and success is reported.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
