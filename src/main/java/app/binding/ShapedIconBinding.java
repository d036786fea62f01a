/*
 * Holds a ShapeableImageView, a platform ImageView and a title text as final fields, set once by a
 * subclass that has mapped them from its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapedIconBinding extends ViewDataBinding {
   public static final int defaultVariableId = 0;

   @NonNull
   public final ShapeableImageView avatarImage;

   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final TextView titleText;

   public ShapedIconBinding(Object bindingComponent, View root, ShapeableImageView avatarImage, ImageView iconImage, TextView titleText) {
      // 0 means the base class watches no observable fields.
      super(bindingComponent, root, 0);
      this.avatarImage = avatarImage;
      this.iconImage = iconImage;
      this.titleText = titleText;
   }
}
