/*
 * Concrete home-screen binding that maps a 20-slot array, two of whose slots hold included layouts
 * bound as child bindings. Each lifecycle call is fanned out: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner act on this binding and then on the appBar and
 * mainLayoutContent children, so the three stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HomeScreenBinding extends HomeScreenBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public HomeScreenBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // sIncludes tells mapBindings to create bindings for the included layouts in slots 5 and 6
    // instead of storing plain views there.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private HomeScreenBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (LottieImageBinding) bindings[5], (LinearLayout) bindings[17],
        (RelativeLayout) bindings[18],
        (CircularProgressBar) bindings[10], (CollapsingToolbarLayout) bindings[1],
        (FrameLayout) bindings[3], (ImageView) bindings[13], (ImageView) bindings[15],
        (ImageView) bindings[14], (View) bindings[4], (FrameLayout) bindings[2],
        (FourImageGridBinding) bindings[6], (TextView) bindings[12],
        (TextView) bindings[11], (TextView) bindings[19]);
    this.mDirtyFlags = -1L;
    // setContainedBinding makes this binding the child's container, so the child's rebind requests
    // go through the parent; the null checks skip a child that mapBindings did not produce.
    if (this.appBar != null) {
      setContainedBinding(this.appBar);
    }
    // Slots 1, 2 and 3 are not in sViewsWithIds, so they were found by binding tags; clearing
    // those tags removes the markers once the views are held.
    this.collapsingToolbar.setTag(null);
    this.contentFrame.setTag(null);
    this.mainAdLayout.setTag(null);
    if (this.mainLayoutContent != null) {
      setContainedBinding(this.mainLayoutContent);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // executeBindingsOn runs each child's pending bindings in this same pass, after the local bit
    // is cleared.
    executeBindingsOn(this.appBar);
    executeBindingsOn(this.mainLayoutContent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Children are checked only when this binding's own bit is clear, and after the lock is
    // released.
    if (this.appBar.hasPendingBindings()) {
      return true;
    }
    if (this.mainLayoutContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Starts at 4 rather than the 1 used by the single-layout bindings. Both includes are reset
      // before requestRebind() runs.
      this.mDirtyFlags = 4L;
    }
    this.appBar.invalidateAll();
    this.mainLayoutContent.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Children get the same owner, so observers in the included layouts follow the parent's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.appBar.setLifecycleOwner(lifecycleOwner);
    this.mainLayoutContent.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // Sized to the 20 slots; each setIncludes call gives the parent slot, the include's layout
    // name, the target slot and its layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The appbar include sits inside slot 1, the CollapsingToolbarLayout, and binds into slot 5,
    // appBar.
    sIncludes.setIncludes(1, new String[] {"appbar"}, new int[] {5}, new int[] {2131558463});
    // layout_bottom_main sits inside slot 2, the mainAdLayout FrameLayout, and binds into slot 6,
    // mainLayoutContent.
    sIncludes.setIncludes(2, new String[] {"layout_bottom_main"}, new int[] {6}, new int[] {2131558649});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362511, 4);
    sViewsWithIds.put(2131362625, 7);
    sViewsWithIds.put(2131361965, 8);
    sViewsWithIds.put(2131362596, 9);
    sViewsWithIds.put(2131362162, 10);
    sViewsWithIds.put(2131363082, 11);
    sViewsWithIds.put(2131363081, 12);
    sViewsWithIds.put(2131362438, 13);
    sViewsWithIds.put(2131362453, 14);
    sViewsWithIds.put(2131362445, 15);
    sViewsWithIds.put(2131362364, 16);
    sViewsWithIds.put(2131362046, 17);
    sViewsWithIds.put(2131362048, 18);
    sViewsWithIds.put(2131363095, 19);
  }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
