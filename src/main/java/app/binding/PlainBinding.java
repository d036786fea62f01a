/*
 * Abstract base that adds no view fields; the 0 passed up means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
