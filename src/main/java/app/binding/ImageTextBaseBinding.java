/*
 * Holds an icon and a label view as public fields and inflates the item_audio_setting_selected
 * layout into a binding of this type.
 */
package app.binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    /**
     * Passed as the observed-field count, so 0 means no observable fields.
     */
    public static final int sViewsWithIds = 0;

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;

    public ImageTextBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.ImageView icon, android.widget.TextView label) {
        super(bindingComponent, root, sViewsWithIds);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ImageTextBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go straight to the inflater, so with attachToRoot true the view is
        // added to root. The cast succeeds only if the binding created for that layout extends
        // this type.
        return (ImageTextBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_audio_setting_selected, root, attachToRoot, null);
    }
}
