/*
 * Concrete image-grid binding that maps a 13-slot array, passes eleven views to
 * ImageGridBaseBinding, and binds one more view through NativeAdBinding when it is present. State
 * is a single dirty bit, set at construction and by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, with each read and write made under the instance lock.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageGridBinding extends ImageGridBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public ImageGridBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // Slots 0, 1 and 2 come from binding tags, and slots 3 to 12 from the ids in sViewsWithIds.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ImageGridBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // imageOne takes slot 3 but imageTwo slot 7 and imageFour slot 6, so the casts follow base
    // parameter order and not slot order.
    super(_bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[3],
        (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6],
        (ImageView) bindings[9], (ShapeableImageView) bindings[5],
        (ConstraintLayout) bindings[11], (carbon.widget.ConstraintLayout) bindings[4],
        (TextView) bindings[10], (TextView) bindings[12]);
    this.mDirtyFlags = -1L;
    // frame and the slot 0 ConstraintLayout were tag-mapped, so their tags are cleared once the
    // views are captured.
    this.frame.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 2 is null when mapBindings found nothing for it, and then the NativeAdBinding.bind call
    // is skipped.
    if (bindings[2] != null) {
      NativeAdBinding.bind((View) bindings[2]);
    }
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
    sViewsWithIds.put(2131362478, 3);
    sViewsWithIds.put(2131362540, 4);
    sViewsWithIds.put(2131362498, 5);
    sViewsWithIds.put(2131362488, 6);
    sViewsWithIds.put(2131362480, 7);
    sViewsWithIds.put(2131362481, 8);
    sViewsWithIds.put(2131362496, 9);
    sViewsWithIds.put(2131363067, 10);
    sViewsWithIds.put(2131362538, 11);
    sViewsWithIds.put(2131363080, 12);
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
