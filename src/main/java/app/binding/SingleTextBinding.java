/*
 * Keeps one title text view as a final field, given by a subclass, with zero observable fields
 * registered in the base class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;

   public SingleTextBinding(Object bindingComponent, View root, TextView titleText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
   }
}
