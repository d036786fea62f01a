/*
 * Shows a tooltip with the given text when the ImageView is long-pressed. The carbon_tooltip
 * layout is inflated as a Label, set to the text and wrapped in r1_2. The wrapper is passed the
 * image view through b, then a runnable holding it is posted on the main looper.
 */
package carbon.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.R$layout;

public final class ImageViewTooltipListener implements View.OnLongClickListener {

    public final ImageView imageView;
    public final CharSequence text;

    public ImageViewTooltipListener(ImageView imageView, CharSequence text) {
        this.imageView = imageView;
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The tooltip is anchored to the stored ImageView, whatever view v reports the long press.
        ImageView imageView2 = imageView;
        CharSequence charSequence = text;
        int[] attrs = ImageView.F;
        // The layout root must be a Label, or this cast throws ClassCastException.
        Label label = (Label) LayoutInflater.from(imageView2.getContext()).inflate(R$layout.carbon_tooltip, null);
        label.setText(charSequence);
        final r1_2 contentPopupWindow = new r1_2(label);
        contentPopupWindow.b(imageView2);
        // hide the tooltip again after three seconds
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.d_2(contentPopupWindow, 1), 3000L);
        // Returning true marks the long press as handled.
        return true;
    }
}
