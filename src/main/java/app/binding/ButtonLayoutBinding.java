/*
 * Abstract data-binding base that exposes one LinearLayout container and a static inflate helper;
 * ImageButtonBinding supplies the concrete view mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ButtonLayoutBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Inflates without attaching to the parent and with the default binding component; the cast
    // throws ClassCastException if the layout's binding is not a ButtonLayoutBinding.
    return (ButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558641, root, false, null);
  }
}
