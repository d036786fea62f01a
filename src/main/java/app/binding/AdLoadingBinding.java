/*
 * Binds a layout of eight mapped slots to typed view fields, and nests two included layouts, a
 * shimmer placeholder and an empty-state layout, as child bindings. The public constructor has the
 * data binding library map the root into a slot array, and the private constructor casts each slot
 * into the fields of ListStateBinding plus nativeAdShimmer. The dirtyFlags field is the shared
 * state. invalidateAll marks it and requests a rebind, executeBindings clears it and then runs the
 * children's pending bindings, and hasPendingBindings reports true while this binding or either
 * child still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;

public final class AdLoadingBinding extends ListStateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Declares that the view in slot 1 hosts the included layout named
        // ads_shimmer_native_small, whose binding is stored in slot 3; the next line does the same
        // for layout_empty inside slot 2, stored in slot 4.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"ads_shimmer_native_small"}, new int[]{3}, new int[]{2131558454});
        INCLUDED_LAYOUTS.setIncludes(2, new String[]{"layout_empty"}, new int[]{4}, new int[]{2131558650});
        // Maps view ids to the slots found by id; for example the view with R.id.progressBar lands
        // in bindings[6], which the constructor passes as progressBar. Slots 0, 1 and 2 are not
        // listed here and are located through their data binding tags instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363116, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
        VIEW_IDS.put(2131362794, 7);
    }

    @Nullable
    public final ShimmerAdBinding nativeAdShimmer;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with a non-zero
     * mark, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    /**
     * @param root The view of the inflated layout.
     */
    public AdLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the slot array mapBindings returns, matching slots 0 through 7 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private AdLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (ContainerBinding) bindings[4],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[7]
        );
        // mapped view that is type-checked but not kept as a field
        TextView headerText = (TextView) bindings[5];
        // Clears the tag the inflater used to locate this view, so it does not linger after
        // mapping.
        this.container.setTag(null);
        if (this.emptyState != null) {
            // Registering the child routes its rebind requests through this binding.
            setContainedBinding(this.emptyState);
        }
        this.contentLayout.setTag(null);
        // Must be assigned before the invalidateAll at the end of the constructor, which calls
        // into this child.
        this.nativeAdShimmer = (ShimmerAdBinding) bindings[3];
        if (this.nativeAdShimmer != null) {
            setContainedBinding(this.nativeAdShimmer);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Lets the data binding library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it calls into nativeAdShimmer and emptyState, which must already be
        // assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the mark is cleared; nothing else is bound here, so the remaining work belongs
            // to the children.
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings now, inside this pass.
        executeBindingsOn(this.nativeAdShimmer);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own mark is clear; either child with pending work makes
        // the answer true.
        if (this.nativeAdShimmer.hasPendingBindings()) {
            return true;
        } else if (this.emptyState.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings.
            this.dirtyFlags = 2L;
        }
        // Invalidating the children too makes the next pass rebind them fully.
        this.nativeAdShimmer.invalidateAll();
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children, so every binding in this tree observes with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.nativeAdShimmer.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports success for any variable id and stores nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed field is handled, so a field change never marks this binding dirty.
      return false;
   }
}
