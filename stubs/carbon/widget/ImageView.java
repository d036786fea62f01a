package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's ImageView (tk.zielony:carbon, not served): the plain image view under Carbon's
 * name, so that layouts and bindings that name it inflate and cast.
 */
public class ImageView extends android.widget.ImageView {
  public ImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
