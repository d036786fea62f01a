/*
 * Builds an ImageTextBaseBinding from a view tree made of a LinearLayout root holding an image and
 * a text view. Two resource ids map to slots 1 and 2, which become icon and label, and slot 0 is
 * the root. mDirtyFlags follows a fixed cycle: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageLabelBinding extends ImageTextBaseBinding {

    /**
     * Named apart from the inherited int constant sViewsWithIds, which a field of the same name
     * here would hide.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds2;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds2 = sparseIntArray;
        sparseIntArray.put(2131362483, 1);
        sparseIntArray.put(2131363096, 2);
    }
    public ImageLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds2));
    }

    private ImageLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and calls requestRebind().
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
      // Accepts any variable id and keeps nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
