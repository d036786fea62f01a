/*
 * Binds a layout whose root ConstraintLayout holds one included layout and no views kept in
 * fields. mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the include's
 * binding, which is kept as a child. Each of invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner acts on the child as well as on the single dirty bit here, so the include
 * is driven entirely through this binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public final class AlertMediaBinding extends ViewOnlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the root in slot 0, and its binding fills slot 1. No id
        // map is passed, because no other view is looked up.
        sIncludes.setIncludes(0, new String[]{"alert_media_result"}, new int[]{1}, new int[]{2131558458});
    }
    public long mDirtyFlags;
    @Nullable
    public final ImageGridBaseBinding mboundView1;

    public AlertMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private AlertMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Every bit is set until invalidateAll below replaces it with the one bit this class uses.
        this.mDirtyFlags = -1L;
        mboundView1 = (ImageGridBaseBinding) bindings[1];
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Once the own flag is clear, pending work can only come from the include.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means the next pass rebinds the included layout, not just
        // this root.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings, since this class has no expressions of its own.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe anything with a lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is stored, yet true is returned for every id.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
