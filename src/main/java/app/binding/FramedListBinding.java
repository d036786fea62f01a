/*
 * Holds a progress bar, a RecyclerView, four FrameLayouts and three text views as final fields,
 * all set once by a subclass constructor that has mapped them from a layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FramedListBinding extends ViewDataBinding {
   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * frame1 to frame4 are numbered by parameter position only; a subclass may fill them from its
    * slots in any order.
    */
   @NonNull
   public final FrameLayout frame1;

   @NonNull
   public final FrameLayout frame2;

   @NonNull
   public final FrameLayout frame3;

   @NonNull
   public final FrameLayout frame4;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView footerText;

   public FramedListBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, TextView titleText, TextView subtitleText, TextView footerText) {
      // 0 means the base class watches no observable fields.
      super(bindingComponent, root, 0);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.frame1 = frame1;
      this.frame2 = frame2;
      this.frame3 = frame3;
      this.frame4 = frame4;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }
}
