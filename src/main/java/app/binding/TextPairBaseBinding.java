/*
 * Holds a carbon TextView and a platform TextView as public fields that a subclass constructor
 * supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    /**
     * Used as the observed-field count passed to ViewDataBinding, so 0 means none.
     */
    public static final int sViewsWithIds = 0;

    @NonNull
    public final carbon.widget.TextView carbonText;
    @NonNull
    public final android.widget.TextView platformText;

    public TextPairBaseBinding(Object bindingComponent, @NonNull View root,
            carbon.widget.TextView carbonText, android.widget.TextView platformText) {
        super(bindingComponent, root, sViewsWithIds);
        this.carbonText = carbonText;
        this.platformText = platformText;
    }

}
