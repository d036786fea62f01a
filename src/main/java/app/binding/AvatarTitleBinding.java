/*
 * Keeps an avatar image and a title text view as final fields, set once by a subclass that has
 * already found both views in its layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarTitleBinding extends ViewDataBinding {
   public static final int defaultVariableId = 0;

   @NonNull
   public final ShapeableImageView avatarImage;

   @NonNull
   public final TextView titleText;

   public AvatarTitleBinding(Object bindingComponent, View root, ShapeableImageView avatarImage, TextView titleText) {
      // 0 means the base class watches no observable fields.
      super(bindingComponent, root, 0);
      this.avatarImage = avatarImage;
      this.titleText = titleText;
   }
}
