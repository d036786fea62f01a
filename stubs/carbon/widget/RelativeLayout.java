package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's RelativeLayout (tk.zielony:carbon, not served): the plain relative layout under Carbon's
 * name, so that layouts and bindings that name it inflate and cast.
 */
public class RelativeLayout extends android.widget.RelativeLayout {
  public RelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
