package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's LinearLayout (tk.zielony:carbon, not served): the plain linear layout under Carbon's
 * name, so that layouts and bindings that name it inflate and cast.
 */
public class LinearLayout extends android.widget.LinearLayout {
  public LinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
