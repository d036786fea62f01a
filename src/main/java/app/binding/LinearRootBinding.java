/*
 * Keeps a single carbon LinearLayout as a final field, passed in by a subclass, with no observable
 * fields watched by the base class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

public abstract class LinearRootBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout rootLayout;

   public LinearRootBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }
}
