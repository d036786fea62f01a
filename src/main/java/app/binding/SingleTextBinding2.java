/*
 * Base binding with a single text view field, set once by a subclass, and no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final TextView textView;

    public SingleTextBinding2(Object componentBinding, View viewRoot, TextView textView) {
        // Stored once; the field is final and never reassigned.
        super(componentBinding, viewRoot, 0);
        this.textView = textView;
    }
}
