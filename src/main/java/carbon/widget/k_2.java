/*
 * Long-click handler that shows a tooltip for a Button: it inflates the carbon_tooltip layout as a
 * Label, sets the stored text, wraps it in r1_2 and passes the button to r1_2.b. A DelayedTask
 * with argument 1 is scheduled on the main looper 3 seconds later.
 */
package carbon.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.R;
import tasks.DelayedTask;

public final class k_2 implements View.OnLongClickListener {
    public final Button c;
    public final CharSequence d;

    public k_2(Button button, CharSequence text) {
        this.c = button;
        this.d = text;
    }

    @Override
    public final boolean onLongClick(View view) {
        View button = this.c;
        CharSequence text = this.d;
        int[] ignored = Button.Q;
        // Inflated with a null parent, so no parent layout params are applied to the label.
        Label label = (Label) LayoutInflater.from(button.getContext()).inflate(R.layout.carbon_tooltip, null);
        label.setText(text);
        r1_2 tooltip = new r1_2(label);
        tooltip.b(button);
        // The delayed task is posted to the main looper whatever thread this runs on, and fires
        // 3000 ms after the long click.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(tooltip, 1), 3000L);
        // Returning true marks the long click as consumed.
        return true;
    }
}
