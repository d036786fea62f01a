/*
 * Base binding that exposes four text views as final fields, filled once by a subclass
 * constructor. The 0 passed to the parent means no observable fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;

    /**
     * All four arguments are TextView, so only their order decides which view each field names.
     */
    public FourTextBinding(Object componentBinding, View viewRoot, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(componentBinding, viewRoot, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
