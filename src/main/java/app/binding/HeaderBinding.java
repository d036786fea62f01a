/*
 * Abstract binding base holding two carbon TextViews and a ConstraintLayout as public final
 * fields. ItemBinding fills them from its mapped slots 3, 8 and 4, and zero observable local
 * fields are registered.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

public abstract class HeaderBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final ConstraintLayout rootLayout;

   public HeaderBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout) {
      // Zero tells ViewDataBinding that no observable local fields are tracked for this layout.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.rootLayout = rootLayout;
   }
}
