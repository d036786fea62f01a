/*
 * Exposes the onboarding layout's two views as typed fields. The public constructor collects the
 * views by id with mapBindings, and the private one casts each slot to its field, tags the root
 * and schedules a first rebind. With nothing bound, a rebind only clears the dirty flag.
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
import com.weltatra.videoeditor.screenrecorder.R;

/**
 * The tutorial screen: the native ad container and the start button. Layout activity_on_boarding; no variables are bound.
 */
public final class ActivityOnBoardingBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout containerAds;

  @NonNull
  public final TextView btnStart;

  /**
   * Starts with all bits set, so a pending rebind is reported until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // Ids map to slots 1 and 2; slot 0 holds the layout's root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerAds, 1);
    sViewsWithIds.put(R.id.btnStart, 2);
  }

  public ActivityOnBoardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.containerAds = (FrameLayout) bindings[1];
    this.btnStart = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tag lets the data binding library find this object again from the root view.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
