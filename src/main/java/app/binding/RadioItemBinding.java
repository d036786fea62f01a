/*
 * Builds a RadioItemBaseBinding from a view tree with a LinearLayout root and five mapped views.
 * Slots 3, 5, 1 and 4 go to the base as icon, radioButton, container and label. Slot 2 is cast to
 * a platform RelativeLayout and kept only locally. mDirtyFlags is set to 1 by invalidateAll(),
 * which then requests a rebind; it is cleared by executeBindings() and tested by
 * hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class RadioItemBinding extends RadioItemBaseBinding {

    /**
     * Named apart from the inherited int sViewsWithIds, which a field of the same name would hide.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds3;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds3 = sparseIntArray;
        sparseIntArray.put(2131362811, 1);
        sparseIntArray.put(2131362145, 2);
        sparseIntArray.put(2131362502, 3);
        sparseIntArray.put(2131363116, 4);
        sparseIntArray.put(2131362791, 5);
    }

    public RadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds3));
    }

    private RadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 must be a carbon RelativeLayout, while slot 2 below needs only the platform
        // class.
        super(bindingComponent, root, (ImageView) bindings[3]
                , (RadioButton) bindings[5]
                , (carbon.widget.RelativeLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // Checked by the cast but not kept in any field.
        RelativeLayout containerLayout = (RelativeLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty and stays so until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Ends the pending state; no view is written.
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
      // Accepts every id without storing anything.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
