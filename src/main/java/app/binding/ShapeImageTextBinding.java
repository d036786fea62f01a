/*
 * Base binding holding a shaped image view and a text view in final fields, set once by a
 * subclass. The 0 passed to the parent means no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView titleText;

    /**
     * Built like ImageTextSimpleBinding, except the image is a ShapeableImageView.
     */
    public ShapeImageTextBinding(Object componentBinding, View viewRoot, ShapeableImageView imageView, TextView titleText) {
        super(componentBinding, viewRoot, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
