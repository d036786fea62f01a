/*
 * Holds an icon, a radio button, a carbon RelativeLayout and a label as public fields, and
 * inflates the item_language layout into a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBaseBinding extends ViewDataBinding {

    /**
     * Passed as the observed-field count to ViewDataBinding, so it means zero observed fields
     * rather than a table.
     */
    public static final int sViewsWithIds = 0;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final carbon.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView label;

    public RadioItemBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.ImageView icon, android.widget.RadioButton radioButton,
            carbon.widget.RelativeLayout container, android.widget.TextView label) {
        super(bindingComponent, root, sViewsWithIds);
        this.icon = icon;
        this.radioButton = radioButton;
        this.container = container;
        this.label = label;
    }

    @NonNull
    public static RadioItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the cast fails if the layout's binding class does
        // not extend it. With attachToRoot true, the view is added to root.
        return (RadioItemBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_language, root, attachToRoot, null);
    }

}
