/*
 * Abstract binding base holding one LinearLayout as rootLayout. EmptyViewBinding fills it from
 * slot 0, and ListBinding keeps a LinearBinding as its empty view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout rootLayout;

   public LinearBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
   }
}
