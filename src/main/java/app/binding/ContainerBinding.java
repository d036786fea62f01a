/*
 * Abstract base holding one LinearLayout for a layout binding; the 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull public final LinearLayout rootLayout;

    public ContainerBinding(Object bindingComponent, View view, LinearLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
