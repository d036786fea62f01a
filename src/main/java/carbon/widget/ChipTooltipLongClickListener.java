/*
 * Shows a tooltip with the given text when the chip is long-pressed. The carbon_tooltip layout is
 * inflated into a Label and wrapped in r1_2. That wrapper is passed the chip through b, and a
 * delayed runnable holding it is then posted on the main looper.
 */
package carbon.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.R$layout;

/**
 * 芯片长按监听器
 */
public final class ChipTooltipLongClickListener implements View.OnLongClickListener {

    public final Chip chip;
    public final CharSequence text;

    public ChipTooltipLongClickListener(Chip chip, CharSequence text) {
        this.chip = chip;
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The anchor is always the stored chip, not the view v passed to onLongClick.
        View finalV = chip;
        CharSequence charSequence = text;
        int[] attrs = Chip.a0;
        // The layout root must be a Label or this cast throws ClassCastException.
        Label label = (Label) LayoutInflater.from(finalV.getContext()).inflate(R$layout.carbon_tooltip, null);
        label.setText(charSequence);
        final r1_2 window = new r1_2(label);
        window.b(finalV);
        // hide the tooltip again after three seconds
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.l0_2(window, 3), 3000L);
        // Returning true consumes the long press.
        return true;
    }
}
