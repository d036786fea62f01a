/*
 * Holds thirteen views of a layout as final fields. These are a title, a Lottie animation, a
 * header and four row layouts of carbon LinearLayout type, five value texts and a shaped avatar. A
 * subclass maps them from its layout and passes them in parameter order, which need not match its
 * slot order. No observable fields are registered with the base class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class StatsPanelBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;

   @NonNull
   public final LottieAnimationView animationView;

   @NonNull
   public final LinearLayout headerLayout;

   /**
    * row1Layout to row4Layout and value1Text to value5Text are numbered by parameter position
    * only.
    */
   @NonNull
   public final LinearLayout row1Layout;

   @NonNull
   public final LinearLayout row2Layout;

   @NonNull
   public final LinearLayout row3Layout;

   @NonNull
   public final LinearLayout row4Layout;

   @NonNull
   public final TextView value1Text;

   @NonNull
   public final TextView value2Text;

   @NonNull
   public final TextView value3Text;

   @NonNull
   public final TextView value4Text;

   @NonNull
   public final TextView value5Text;

   @NonNull
   public final ShapeableImageView avatarImage;

   public StatsPanelBinding(Object bindingComponent, View root, TextView titleText, LottieAnimationView animationView, LinearLayout headerLayout, LinearLayout row1Layout, LinearLayout row2Layout, LinearLayout row3Layout, LinearLayout row4Layout, TextView value1Text, TextView value2Text, TextView value3Text, TextView value4Text, TextView value5Text, ShapeableImageView avatarImage) {
      // 0 is the count of observable fields watched by the base class.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.animationView = animationView;
      this.headerLayout = headerLayout;
      this.row1Layout = row1Layout;
      this.row2Layout = row2Layout;
      this.row3Layout = row3Layout;
      this.row4Layout = row4Layout;
      this.value1Text = value1Text;
      this.value2Text = value2Text;
      this.value3Text = value3Text;
      this.value4Text = value4Text;
      this.value5Text = value5Text;
      this.avatarImage = avatarImage;
   }
}
