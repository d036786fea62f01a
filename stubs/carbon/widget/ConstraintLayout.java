package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's ConstraintLayout (tk.zielony:carbon, not served): the plain constraint layout under Carbon's
 * name, so that layouts and bindings that name it inflate and cast.
 */
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
  public ConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
