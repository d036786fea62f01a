package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  /**
   * Set in the static block rather than inline, so it is not a compile-time constant and callers
   * read it at run time.
   */
  public static final int FLAG_NONE;

  @NonNull
  public final TextView textView;

  static {
    FLAG_NONE = 0;
  }

  public SingleTextBinding3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
