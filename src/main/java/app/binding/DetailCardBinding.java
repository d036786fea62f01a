/*
 * Holds eight views of a card layout as final fields and inflates that layout through the data
 * binding base class. Subclasses find the views and pass them to the constructor. inflate returns
 * whichever binding class the data binding library registers for the layout, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DetailCardBinding extends ViewDataBinding {
   public static final int defaultVariableId = 0;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageView iconImage;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView valueText;

   @NonNull
   public final TextView detailText;

   @NonNull
   public final TextView footerText;

   @NonNull
   public final ShapeableImageView avatarImage;

   public DetailCardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText, TextView detailText, TextView footerText, ShapeableImageView avatarImage) {
      // 0 means no observable fields to watch.
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.detailText = detailText;
      this.footerText = footerText;
      this.avatarImage = avatarImage;
   }

    /**
     * With attachToRoot true the inflated view is added to root. The null last argument passes no
     * DataBindingComponent, and the cast throws ClassCastException if the layout's binding is not
     * a DetailCardBinding.
     */
    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (DetailCardBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_video, root, attachToRoot, null);
    }
}
