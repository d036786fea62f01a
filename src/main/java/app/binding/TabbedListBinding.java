/*
 * Maps an eleven-slot layout into TabbedPagerBinding's eight views: a container, a carbon
 * ImageView, a divider, two texts, a RecyclerView, a TabLayout and a ViewPager2. Slots 2 to 10 are
 * located by id through VIEW_IDS. The root in slot 0 and the container in slot 1 are found by tag
 * and have that tag cleared. The dirtyFlags mark follows the same set, clear and test cycle as the
 * other bindings here, with no values bound to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ImageView;

import com.weltatra.videoeditor.screenrecorder.R;
import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding extends TabbedPagerBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  public TabbedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 covers slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private TabbedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes are in the superclass's parameter order: slot 5, the view with R.id.title, is stored
    // as subtitleText, and titleText receives slot 10.
    super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (View) bindings[2], (TextView) bindings[10], (RecyclerView) bindings[9], (TabLayout) bindings[6], (TextView) bindings[5], (ViewPager2) bindings[7]);
    // mapped views that are type-checked but not kept as fields
    LinearLayout layout = (LinearLayout) bindings[3];
    LinearLayout layout2 = (LinearLayout) bindings[8];
    // Slot 1 is not in VIEW_IDS, so it was found by its tag, which is cleared here.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after every field is set, leaving a pending rebind.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  static {
    VIEW_IDS = new SparseIntArray();
    // The slot numbers here must match the indexes read in the constructor; a mismatch hands a
    // view to the wrong field or fails a cast.
    VIEW_IDS.put(2131362511, 2);
    VIEW_IDS.put(2131362560, 3);
    VIEW_IDS.put(2131362471, 4);
    VIEW_IDS.put(R.id.title, 5);
    VIEW_IDS.put(2131362957, 6);
    VIEW_IDS.put(2131363154, 7);
    VIEW_IDS.put(2131362593, 8);
    VIEW_IDS.put(2131362798, 9);
    VIEW_IDS.put(2131362566, 10);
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
