/*
 * Abstract holder for a popup's two carbon text buttons and its checkbox, filled by a subclass
 * constructor that already has the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Base of CheckboxItemBinding (activity_allow_popup): the allow button, the later button and the
 * "don't ask again" box.
 */
public abstract class AllowPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final MaterialCheckBox checkboxDontAskAgain;

  public AllowPopupBinding(Object bindingComponent, View root, TextView primaryButton,
      TextView secondaryButton, MaterialCheckBox checkboxDontAskAgain) {
    // 0 local fields: this base watches no observable values.
    super(bindingComponent, root, 0);
    // The fields are final and set once, so each subclass must pass every view here.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.checkboxDontAskAgain = checkboxDontAskAgain;
  }
}
