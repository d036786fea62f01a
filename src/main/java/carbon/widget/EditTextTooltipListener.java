/*
 * Shows the given text in a tooltip when the EditText is long-pressed. The carbon_tooltip layout
 * is inflated as a Label and wrapped in r1_2, which is given the field through b. A runnable
 * holding that wrapper is then posted with a delay.
 */
package carbon.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.R$layout;

public final class EditTextTooltipListener implements View.OnLongClickListener {

    public final EditText editText;
    public final CharSequence text;

    public EditTextTooltipListener(EditText editText, CharSequence text) {
        this.editText = editText;
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The anchor is always the stored EditText, not the view v passed in.
        EditText editText2 = editText;
        CharSequence charSequence = text;
        int[] attrs = EditText.k0;
        // Inflating with a null parent leaves the Label unattached. The layout root must be a
        // Label or the cast throws.
        Label label = (Label) LayoutInflater.from(editText2.getContext()).inflate(R$layout.carbon_tooltip, null);
        label.setText(charSequence);
        final r1_2 contentPopupWindow = new r1_2(label);
        contentPopupWindow.b(editText2);
        // hide the tooltip again after three seconds
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.l_2(contentPopupWindow, 2), 3000L);
        // Returning true consumes the long press.
        return true;
    }
}
