/*
 * Holds a progress bar, a RecyclerView, a top and a bottom FrameLayout and two text views as final
 * fields, set once by a subclass from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * topFrame and bottomFrame are told apart only by parameter position.
    */
   @NonNull
   public final FrameLayout topFrame;

   @NonNull
   public final FrameLayout bottomFrame;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   public ListProgressBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, FrameLayout topFrame, FrameLayout bottomFrame, TextView titleText, TextView subtitleText) {
      // 0 means no observable fields for the base class to watch.
      super(bindingComponent, root, 0);
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.topFrame = topFrame;
      this.bottomFrame = bottomFrame;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
