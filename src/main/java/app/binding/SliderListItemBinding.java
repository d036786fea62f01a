/*
 * Binds a layout whose root is a LinearLayout. mapBindings fills a seven-slot array from six
 * id-mapped views, and all six are passed to SliderListBinding. There are no variables or observed
 * fields, so the dirty flag only records that a rebind was requested, and executeBindings clears
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public final class SliderListItemBinding extends SliderListBinding {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Six ids fill slots 1 to 6. Slot 6 becomes topList and slot 4 becomes bottomList, so
        // field order cannot be read from slot numbers.
        sViewIds.put(2131363056, 1);
        sViewIds.put(2131363098, 2);
        sViewIds.put(2131362905, 3);
        sViewIds.put(2131362803, 4);
        sViewIds.put(2131362476, 5);
        sViewIds.put(2131362799, 6);
    }
    public long mDirtyFlags;

    public SliderListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the LinearLayout root at 0 plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private SliderListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[4]
            , (Slider) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // Every bit is set until invalidateAll below leaves only bit 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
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
      // Any id is accepted, and the value is not kept.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
