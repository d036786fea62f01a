/*
 * Maps a sixteen-slot layout to the fifteen view fields of PlayerControlsBinding2. The public
 * constructor has mapBindings fill the slot array, fourteen slots by view id through VIEW_IDS and
 * the rest by tag. The private constructor then casts each slot to its field type in the order the
 * superclass expects. A dirtyFlags mark records whether a rebind is pending; executeBindings only
 * clears it, because nothing here binds values to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public final class PlayerBinding extends PlayerControlsBinding2 {
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362511, 2);
        VIEW_IDS.put(2131362278, 3);
        VIEW_IDS.put(2131362576, 4);
        VIEW_IDS.put(2131362477, 5);
        VIEW_IDS.put(2131363067, 6);
        VIEW_IDS.put(2131362481, 7);
        VIEW_IDS.put(2131362496, 8);
        VIEW_IDS.put(2131362480, 9);
        VIEW_IDS.put(2131362564, 10);
        VIEW_IDS.put(2131363056, 11);
        VIEW_IDS.put(2131362905, 12);
        VIEW_IDS.put(2131363098, 13);
        VIEW_IDS.put(2131362487, 14);
        VIEW_IDS.put(2131362491, 15);
    }

    /**
     * Begins with all bits set, then the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    /**
     * @param root The view of the inflated layout.
     */
    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must cover the highest slot index, 15, used in VIEW_IDS and in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example bindings[3]
        // becomes playerView and bindings[2] becomes divider.
        super(bindingComponent, root,
                (PlayerView) bindings[3],
                (FrameLayout) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[8],
                (View) bindings[2],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[4],
                (Slider) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[13]
        );
        this.controlsLayer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so construction leaves a pending rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id without storing it.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
