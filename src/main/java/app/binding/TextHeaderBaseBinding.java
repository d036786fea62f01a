/*
 * Holds one TextView as a public final field for a subclass constructor to fill, and registers no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    public TextHeaderBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

}
