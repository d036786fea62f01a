/*
 * Builds a LottieBaseBinding from a layout that includes a second layout, and keeps that included
 * binding in step with its own. The static block registers the include and maps thirteen view ids
 * to slots 3 through 15. mapBindings then fills sixteen slots, with slot 2 holding the included
 * ShimmerAdBinding. invalidateAll(), executeBindings(), hasPendingBindings() and
 * setLifecycleOwner() each act on this binding's own state first, then pass the call on to the
 * included binding when it is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public final class LottieAdBinding extends LottieBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts included = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * May be null, which is why every use below checks it first.
     */
    @Nullable
    public final ShimmerAdBinding adShimmerBinding;

    static {
        // The include sits inside the slot 1 view, its layout name is ads_shimmer_native_small,
        // and its binding goes into slot 2.
        included.setIncludes(1, new String[]{"ads_shimmer_native_small"}, new int[]{2}, new int[]{2131558454});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363116, 3);
        sparseIntArray.put(2131362570, 4);
        sparseIntArray.put(2131363062, 5);
        sparseIntArray.put(2131362572, 6);
        sparseIntArray.put(2131363064, 7);
        sparseIntArray.put(2131362571, 8);
        sparseIntArray.put(2131362444, 9);
        sparseIntArray.put(2131363063, 10);
        sparseIntArray.put(2131362450, 11);
        sparseIntArray.put(2131362569, 12);
        sparseIntArray.put(2131362443, 13);
        sparseIntArray.put(2131363061, 14);
        sparseIntArray.put(2131362449, 15);
    }

    public LottieAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing included makes the included layout arrive in slot 2 as a binding rather than as
        // a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, included, sViewsWithIds));
    }

    private LottieAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 15 and 11 are cast to LottieAnimationView and passed as topAnimation and
        // bottomAnimation; the remaining slots follow the base parameter order.
        super(bindingComponent, root, (FrameLayout) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (carbon.widget.RelativeLayout) bindings[12]
                , (carbon.widget.LinearLayout) bindings[4]
                , (carbon.widget.RelativeLayout) bindings[8]
                , (carbon.widget.LinearLayout) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
        );
        // Views the base binding does not hold are still type-checked
        ImageView imageView13 = (ImageView) bindings[13];
        ImageView imageView9 = (ImageView) bindings[9];
        TextView textView3 = (TextView) bindings[3];
        frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll() below, so that call also marks the included binding
        // dirty.
        this.adShimmerBinding = (ShimmerAdBinding) bindings[2];
        if (adShimmerBinding != null) {
            // Makes this binding the included binding's parent, so the child's rebind requests are
            // routed through this one.
            setContainedBinding(adShimmerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's bindings after clearing this binding's own flags.
        if (adShimmerBinding != null) {
            executeBindingsOn(adShimmerBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock. The child is asked only after the lock is
            // released, so the two locks are never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, with mDirtyFlags at 0 and the child still dirty, the result is true.
        if (adShimmerBinding != null && adShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // The included binding is marked before requestRebind() runs here.
        if (adShimmerBinding != null) {
            adShimmerBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding shares this owner; a null owner is passed on as well.
        super.setLifecycleOwner(lifecycleOwner);
        if (adShimmerBinding != null) {
            adShimmerBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without storing anything.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
