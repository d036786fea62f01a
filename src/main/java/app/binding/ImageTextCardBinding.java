/*
 * Binds a layout with a ConstraintLayout root and ten id-mapped views into an eleven-slot array.
 * Eight of those views go to the DetailCardBinding constructor, and two more are only
 * type-checked. There are no variables or observed fields, so the dirty flag only records that a
 * rebind was requested, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import carbon.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTextCardBinding extends DetailCardBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Fills slots 1 to 10 by view id. Five of them are text views, passed in the order 4, 7,
        // 8, 9, 5, so slot numbers need not follow argument order.
        sViewIds.put(2131362195, 1);
        sViewIds.put(2131362194, 2);
        sViewIds.put(2131363151, 3);
        sViewIds.put(2131363060, 4);
        sViewIds.put(2131363135, 5);
        sViewIds.put(2131362604, 6);
        sViewIds.put(2131363127, 7);
        sViewIds.put(2131363132, 8);
        sViewIds.put(2131363134, 9);
        sViewIds.put(2131362484, 10);
    }
    public long mDirtyFlags;

    public ImageTextCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private ImageTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a carbon ConstraintLayout. The name is fully qualified because the
        // imported ConstraintLayout is the androidx one, cast for slots 0 and 2.
        super(bindingComponent, root
            , (carbon.widget.ConstraintLayout) bindings[1], (ImageView) bindings[10]
            , (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8]
            , (TextView) bindings[9], (TextView) bindings[5]
            , (ShapeableImageView) bindings[3]);
        // type checks for views that have no field
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
        LinearLayout rowLayout = (LinearLayout) bindings[6];
        // Starts with every bit set. invalidateAll replaces this with bit 1 and requests the first
        // pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only clears the flag.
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
      // Any id is accepted and the value is discarded.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
