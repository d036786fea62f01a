/*
 * Concrete tab-pager binding that maps six slots, one of them a ConstraintLayout, and passes four
 * of them to TabPagerBaseBinding. After construction a rebind is pending; executeBindings only
 * zeroes the dirty bit, and hasPendingBindings reports whether that bit is set, each under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabPagerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public TabPagerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // Six slots: slot 0 comes from tag mapping and slots 1 to 5 from the ids in sViewsWithIds.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TabPagerBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // vpContent takes slot 1 although it is the last base parameter; the avatar, tabs and title
    // take slots 3, 4 and 5.
    super(_bindingComponent, root, (ImageView) bindings[3], (TabLayout) bindings[4],
        (TextView) bindings[5], (ViewPager2) bindings[1]);
    // All bits set here; invalidateAll() at the end leaves 1.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the ViewPager2 and slot 3 the avatar ImageView, per the casts in the private
    // constructor.
    sViewsWithIds.put(2131363154, 1);
    sViewsWithIds.put(2131362537, 2);
    sViewsWithIds.put(2131362478, 3);
    sViewsWithIds.put(2131362957, 4);
    sViewsWithIds.put(2131363090, 5);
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
