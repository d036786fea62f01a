/*
 * Long-click handler that inflates a tooltip label with the stored text, shows it in a popup
 * anchored to the stored text view, and schedules a delayed task for that popup.
 */
package carbon.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.R;

/** Shows a tooltip with the given text on long click and hides it after three seconds. */
public final class a2_2 implements View.OnLongClickListener {
    public final TextView anchor;
    public final CharSequence text;

    public a2_2(TextView anchor, CharSequence charSequence) {
        this.anchor = anchor;
        this.text = charSequence;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View anchor) {
        int[] styles = TextView.R_2;
        // Inflating with a null root gives the label no layout params from a parent.
        Label label = (Label) LayoutInflater.from(this.anchor.getContext()).inflate(R.layout.carbon_tooltip, null);
        label.setText(this.text);
        r1_2 popup = new r1_2(label);
        popup.b(this.anchor);
        new Handler(Looper.getMainLooper()).postDelayed(new b2_2(popup, 0), 3000L);
        return true;
    }
}
