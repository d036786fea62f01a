package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's EditText (tk.zielony:carbon, not served): the plain edit text under Carbon's
 * name, for the click listener that clears it.
 */
public class EditText extends android.widget.EditText {
  public EditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
