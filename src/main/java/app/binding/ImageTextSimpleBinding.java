/*
 * Base binding holding one image view and one text view, set once by a subclass constructor and
 * never observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextSimpleBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    public ImageTextSimpleBinding(Object componentBinding, View viewRoot, ImageView imageView, TextView titleText) {
        // A field count of 0 means these views never trigger a rebind by themselves.
        super(componentBinding, viewRoot, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
