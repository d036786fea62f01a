/*
 * Maps a 26-slot layout into the views held by SettingsBinding: twelve carbon LinearLayouts, two
 * RadioButtons and nine TextViews. They are passed in the superclass's parameter order rather than
 * slot order. VIEW_IDS finds slots 1 to 25 by id, and slot 0 is the root ConstraintLayout found by
 * tag. The dirtyFlags mark is set to 1 by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings, with nothing bound to views in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class SettingsBinding2 extends SettingsBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags = -1;

  public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 26 covers slots 0 through 25; each index from 1 to 25 appears once in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
  }

  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ; for example bindings[13] is the second LinearLayout
    // argument and bindings[16] the first RadioButton. Changing VIEW_IDS without updating these
    // indexes passes the wrong view or fails a cast.
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[13], (LinearLayout) bindings[21], (LinearLayout) bindings[19], (LinearLayout) bindings[5], (LinearLayout) bindings[15], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[22], (LinearLayout) bindings[17], (LinearLayout) bindings[3], (LinearLayout) bindings[24], (RadioButton) bindings[16], (RadioButton) bindings[18], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[23], (TextView) bindings[9], (TextView) bindings[4]);
    // mapped views that are type-checked but not kept as fields
    LottieAnimationView animationView = (LottieAnimationView) bindings[25];
    TextView textView = (TextView) bindings[10];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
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
    // Each put assigns one id to one slot; an id absent from the inflated layout leaves that slot
    // null.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362561, 1);
    VIEW_IDS.put(2131363048, 2);
    VIEW_IDS.put(2131362598, 3);
    VIEW_IDS.put(2131363102, 4);
    VIEW_IDS.put(2131362582, 5);
    VIEW_IDS.put(2131363074, 6);
    VIEW_IDS.put(2131363091, 7);
    VIEW_IDS.put(2131362592, 8);
    VIEW_IDS.put(2131363100, 9);
    VIEW_IDS.put(2131363053, 10);
    VIEW_IDS.put(2131362588, 11);
    VIEW_IDS.put(2131363086, 12);
    VIEW_IDS.put(2131362565, 13);
    VIEW_IDS.put(2131363055, 14);
    VIEW_IDS.put(2131362585, 15);
    VIEW_IDS.put(2131362787, 16);
    VIEW_IDS.put(2131362597, 17);
    VIEW_IDS.put(2131362788, 18);
    VIEW_IDS.put(2131362577, 19);
    VIEW_IDS.put(2131363071, 20);
    VIEW_IDS.put(2131362599, 21);
    VIEW_IDS.put(2131362594, 22);
    VIEW_IDS.put(2131363099, 23);
    VIEW_IDS.put(2131362607, 24);
    VIEW_IDS.put(2131362448, 25);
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
