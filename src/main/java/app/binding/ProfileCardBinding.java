/*
 * Abstract binding base holding eleven views of a card layout, assigned one-to-one from
 * constructor arguments with no lookup. The root, the two constraint layouts and the logo use
 * carbon.widget types, while the footer, radio buttons and texts use android.widget types.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ImageView logoImage;
  /**
   * Written as android.widget.LinearLayout because the imported simple name LinearLayout refers to
   * carbon.widget.LinearLayout. A subclass must cast its mapped view to this exact class.
   */
  @NonNull
  public final android.widget.LinearLayout footerLayout;
  @NonNull
  public final RadioButton firstRadio;
  @NonNull
  public final RadioButton secondRadio;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView actionText;

  public ProfileCardBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ImageView logoImage, android.widget.LinearLayout footerLayout, RadioButton firstRadio, RadioButton secondRadio, TextView titleText, TextView subtitleText, TextView priceText, TextView actionText) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.footerLayout = footerLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.actionText = actionText;
  }
}
