package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's TextView (tk.zielony:carbon, not served): the plain text view under Carbon's
 * name, so that layouts and bindings that name it inflate and cast.
 */
public class TextView extends android.widget.TextView {
  public TextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
