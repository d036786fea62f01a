/*
 * Abstract binding base holding a carbon title TextView and a platform value TextView, both handed
 * in by the concrete subclass, with no observable field slots reserved.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

public abstract class CarbonLabelBaseBinding extends ViewDataBinding {
  public static final int mType;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final android.widget.TextView valueView;

  static {
    mType = 0;
  }

  public CarbonLabelBaseBinding(Object _bindingComponent, View _root, TextView titleView,
      android.widget.TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
