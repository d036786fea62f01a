/*
 * Binds a view tree whose root is a ConstraintLayout. The constructor has mapBindings walk the
 * tree into a 12-slot array, then casts each slot to the view fields declared by
 * FrameImagesBinding. The binding of the included shimmer layout is kept as a child binding. The
 * class holds no variables and no observed fields, so its dirty flag only records that a full
 * rebind was requested. Invalidation, the pending-state check, execution and the lifecycle owner
 * are each forwarded to the child, so both trees stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class AdsFrameBinding extends FrameImagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Twelve slots in total. The include sits under the view in slot 1, and its binding goes
        // into slot 2, inflated from the layout resource id given as a number.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_small"}, new int[]{2}, new int[]{2131558454});
        // Maps view ids to slots 3 to 11 for views found by id. For example, the first key lands
        // in slot 3, which the constructor casts to ConstraintLayout as innerLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362540, 3);
        sViewIds.put(2131362498, 4);
        sViewIds.put(2131362488, 5);
        sViewIds.put(2131362480, 6);
        sViewIds.put(2131362481, 7);
        sViewIds.put(2131362496, 8);
        sViewIds.put(2131362576, 9);
        sViewIds.put(2131362478, 10);
        sViewIds.put(2131363067, 11);
    }
    /**
     * One bit means a rebind is pending, and 0 means the views are up to date.
     */
    public long mDirtyFlags;
    @Nullable
    public final ShimmerAdBinding mboundView2;

    public AdsFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewIds));
    }
    private AdsFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1], (ImageView) bindings[10], (ImageView) bindings[6]
            , (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[8]
            , (ShapeableImageView) bindings[4], (TextView) bindings[11]);
        // type checks for views that have no field
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
        LinearLayout rowLayout = (LinearLayout) bindings[9];
        // Starts with every bit set. The invalidateAll call below narrows this to the single bit
        // the class uses.
        this.mDirtyFlags = -1L;
        rootFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is filled by the include, so it must cast to ShimmerAdBinding.
        mboundView2 = (ShimmerAdBinding) bindings[2];
        // Registers the include's binding as a child, so the library treats its bindings as part
        // of this one.
        if (mboundView2 != null) {
            setContainedBinding(mboundView2);
        }
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is clear at this point, so the answer depends only on the included binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the include dirty as well, so one scheduled rebind refreshes both trees.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This class has nothing of its own to bind. This call runs the include's pending bindings
        // in the same pass.
        executeBindingsOn(mboundView2);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the include observes with the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // The class keeps no variable fields, so the value is dropped and true is returned for any
      // id.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The parent was given a field count of 0, so no observed field exists and no change is ever
      // reported.
      return false;
   }
}
