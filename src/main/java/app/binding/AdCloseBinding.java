/*
 * Binds the views of one layout to the fields of ProfileCardBinding and tracks whether a rebind is
 * pending. The static table maps view resource ids to slots in the array that mapBindings fills.
 * The private constructor passes eleven of those slots to the base and casts five more locally.
 * The dirty state in mDirtyFlags is shared by three methods: invalidateAll() sets it to 1 and
 * requests a rebind, hasPendingBindings() reports whether it is non-zero, and executeBindings()
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.weltatra.videoeditor.screenrecorder.R;

public final class AdCloseBinding extends ProfileCardBinding {

    /**
     * Each key is a view resource id and each value is that view's index in the bindings array.
     * Slot 0 has no entry; it is the view whose tag the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then leaves it at 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.iv_close lands in slot 1, which the constructor passes to the base as its
        // ImageView; each later entry likewise fixes one slot from 2 to 16.
        sparseIntArray.put(R.id.iv_close, 1);
        sparseIntArray.put(2131362606, 2);
        sparseIntArray.put(2131362608, 3);
        sparseIntArray.put(2131362613, 4);
        sparseIntArray.put(2131362057, 5);
        sparseIntArray.put(2131362793, 6);
        sparseIntArray.put(2131363106, 7);
        sparseIntArray.put(2131362056, 8);
        sparseIntArray.put(2131362792, 9);
        sparseIntArray.put(2131363105, 10);
        sparseIntArray.put(2131362052, 11);
        sparseIntArray.put(2131362612, 12);
        sparseIntArray.put(2131363109, 13);
        sparseIntArray.put(2131363110, 14);
        sparseIntArray.put(2131363111, 15);
        sparseIntArray.put(2131363112, 16);
    }

    public AdCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, one more than the highest index in sViewsWithIds, so
        // index 16 fits; a smaller count would make the casts below run past the array's end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private AdCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view class found in the layout at that slot, or construction
        // fails with ClassCastException. The arguments follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
        );
        // Views the base binding does not hold are still type-checked
        android.widget.LinearLayout linearLayout3 = (android.widget.LinearLayout) bindings[3];
        android.widget.LinearLayout linearLayout12 = (android.widget.LinearLayout) bindings[12];
        android.widget.LinearLayout linearLayout4 = (android.widget.LinearLayout) bindings[4];
        TextView textView13 = (TextView) bindings[13];
        TextView textView15 = (TextView) bindings[15];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be fetched back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock that invalidateAll() uses. No view is written, so
        // running the bindings only ends the dirty state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True while any flag is set, as it is after invalidateAll() until executeBindings() runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing in a bit, since this binding uses a single flag.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and reports every variable id as handled.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always reports that the field change needs no rebind.
      return false;
   }
}
