/*
 * Abstract base holding an ImageView, a FrameLayout and two TextViews that a concrete binding
 * resolves and passes in; the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    @NonNull public final ImageView iconImage;
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView labelText;
    @NonNull public final TextView subtitleText;

    public ImageTextBinding(Object bindingComponent, View view, ImageView iconImage, FrameLayout frame, TextView labelText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.frame = frame;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
    }
}
