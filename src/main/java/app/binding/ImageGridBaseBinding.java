/*
 * Abstract binding base for an image-grid layout that stores eleven views, a FrameLayout, five
 * ImageViews, a ShapeableImageView avatar, two constraint layouts and two TextViews, as final
 * fields assigned once, reserving no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGridBaseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Shares its simple name with the imported androidx ConstraintLayout, so the carbon type is
   * written fully qualified here and in the constructor.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout carbonRootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order (frame, images one to five, avatar, layouts, titles) differs from field order;
   * subclasses must pass views in this parameter order.
   */
  public ImageGridBaseBinding(Object _bindingComponent, View _root, FrameLayout frame,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, ShapeableImageView avatar, ConstraintLayout constraintLayout,
      carbon.widget.ConstraintLayout carbonRootLayout, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.avatar = avatar;
    this.constraintLayout = constraintLayout;
    this.carbonRootLayout = carbonRootLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
