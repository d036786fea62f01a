/*
 * Concrete binding for a progress-and-list layout: a ConstraintLayout in slot 0 plus nine
 * id-mapped views in a 10-slot array, eight of which go to ProgressListBaseBinding as a
 * ProgressBar, a RecyclerView, three FrameLayouts and three TextViews. Like its siblings it holds
 * one dirty bit and writes no values to views when bindings execute.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.videoeditor.screenrecorder.R;

public final class ProgressListBinding3 extends ProgressListBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public ProgressListBinding3(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ProgressListBinding3(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Casts follow base-constructor order, so the FrameLayouts arrive as slots 8, 9, 7 and the
    // TextViews as 4, 2, 3.
    super(_bindingComponent, root, (ProgressBar) bindings[5], (RecyclerView) bindings[6],
        (FrameLayout) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[7],
        (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    // The -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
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
    sViewsWithIds.put(2131362535, 1);
    sViewsWithIds.put(2131363058, 2);
    sViewsWithIds.put(2131363098, 3);
    sViewsWithIds.put(2131363057, 4);
    // This entry uses the named R.id.progressBar constant while the others are int literals;
    // mapBindings reads both the same way.
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(2131362802, 6);
    sViewsWithIds.put(2131363006, 7);
    sViewsWithIds.put(2131363004, 8);
    sViewsWithIds.put(2131363005, 9);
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
