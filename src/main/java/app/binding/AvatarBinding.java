/*
 * Abstract data binding base that keeps an ImageView, a ShapeableImageView and a TextView from one
 * layout as public final fields. ProfileBinding fills them from its mapped view slots, and no
 * observable local fields are registered with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {
   public static final int NONE = 0;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ShapeableImageView shapeImage;
   @NonNull
   public final TextView nameText;

   public AvatarBinding(Object _bindingComponent, View _root, ImageView imageView, ShapeableImageView shapeImage, TextView nameText) {
      // The third argument is the observable local field count, and zero means this binding
      // listens to no observable objects.
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.shapeImage = shapeImage;
      this.nameText = nameText;
   }
}
