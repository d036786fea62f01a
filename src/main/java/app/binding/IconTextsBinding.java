/*
 * Stores an icon, a title and a subtitle view as final fields, filled once by a subclass
 * constructor from views it has already mapped.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

public abstract class IconTextsBinding extends ViewDataBinding {
   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   public IconTextsBinding(Object bindingComponent, View root, ImageView iconImage, TextView titleText, TextView subtitleText) {
      // 0 means no observable fields are tracked.
      super(bindingComponent, root, 0);
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
