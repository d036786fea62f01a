/*
 * Builds an IconLabelBinding from a view tree whose slot 0 is a LinearLayout and whose two mapped
 * views, an ImageView and a TextView, go to the base constructor. Its id table holds the same two
 * keys and slots as ImageLabelBinding's. mDirtyFlags is set to 1 by invalidateAll(), which then
 * requests a rebind. It is cleared by executeBindings() and tested by hasPendingBindings().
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

public final class ImageTitleBinding extends IconLabelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362483, 1);
        sparseIntArray.put(2131363096, 2);
    }

    public ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the root and the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and slot 2 to TextView before the base constructor sees
        // them.
        super(bindingComponent, root, (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty with mDirtyFlags at 1, then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; no view is updated.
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
      // Returns true whatever the id and stores nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
