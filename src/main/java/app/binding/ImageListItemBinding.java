/*
 * Binds an eight-slot array built by mapBindings from a ConstraintLayout root and seven id-mapped
 * views. Four slots become the fields of ImageListBinding. Three more are cast only so that a
 * change of view type in the layout fails at construction with a ClassCastException. The single
 * dirty bit and the empty executeBindings mean the binding work here is only flag bookkeeping.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

public final class ImageListItemBinding extends ImageListBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Fills slots 1 to 7 by view id. For example, the view under the fourth entry lands in
        // slot 4 and becomes the container.
        sViewIds.put(2131362560, 1);
        sViewIds.put(2131362471, 2);
        sViewIds.put(2131362798, 3);
        sViewIds.put(2131362581, 4);
        sViewIds.put(2131362483, 5);
        sViewIds.put(2131363096, 6);
        sViewIds.put(2131362786, 7);
    }
    public long mDirtyFlags;

    public ImageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private ImageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2], (LinearLayout) bindings[4], (RadioButton) bindings[7]
            , (RecyclerView) bindings[3]);
        // type checks for views that have no field
        android.widget.ImageView iconImage = (android.widget.ImageView) bindings[5];
        LinearLayout outerLayout = (LinearLayout) bindings[1];
        TextView labelText = (TextView) bindings[6];
        // Every bit is set until invalidateAll below leaves only bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
      // There is no variable field, so any value is dropped and success is still reported.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
