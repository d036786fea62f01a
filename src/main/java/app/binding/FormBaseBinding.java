/*
 * Holds six views of the alert_edit_text layout and offers a static way to inflate it. inflate()
 * lets data binding create whichever binding class that layout maps to and casts it to this type.
 * Callers then reach the labels, the input field and the texts through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * Passed to the constructor as the observed-field count, so its value of 0 means no observable
     * fields.
     */
    public static final int sViewsWithIds = 0;

    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView helperText;

    public FormBaseBinding(Object bindingComponent, @NonNull View root,
            android.widget.TextView firstLabel, android.widget.TextView secondLabel,
            android.widget.TextView thirdLabel, android.widget.EditText inputField,
            android.widget.TextView actionText, android.widget.TextView helperText) {
        super(bindingComponent, root, sViewsWithIds);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.inputField = inputField;
        this.actionText = actionText;
        this.helperText = helperText;
    }

    @NonNull
    public static FormBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // until the caller adds the view to a parent. A null binding component is passed through.
        return (FormBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.alert_edit_text, null, false, null);
    }
}
