/*
 * Abstract binding base exposing one ImageView; subclasses such as IconBinding map the layout and
 * pass the view in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  public static final int FLAG_NONE;

  @NonNull
  public final ImageView imageView;

  static {
    FLAG_NONE = 0;
  }

  public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView imageView) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
