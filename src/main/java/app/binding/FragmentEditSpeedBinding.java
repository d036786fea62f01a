/*
 * Gives the speed tool's slider and two image buttons typed fields for data binding. The public
 * constructor maps them by id into a four-slot array, and the private one casts them into fields
 * and registers this binding on the root. invalidateAll then queues a rebind that only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.R;

/**
 * The speed tool of the editor: the speed slider, apply and close. Layout fragment_edit_speed; no variables are bound.
 */
public final class FragmentEditSpeedBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final Slider speedSlider;

  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * All bits start dirty, so hasPendingBindings is true before the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // speedSlider, applyButton and closeButton take slots 1 to 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.speedSlider, 1);
    sViewsWithIds.put(R.id.applyButton, 2);
    sViewsWithIds.put(R.id.closeButton, 3);
  }

  public FragmentEditSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentEditSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.speedSlider = (Slider) bindings[1];
    this.applyButton = (ImageView) bindings[2];
    this.closeButton = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored; the layout has none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }
}
