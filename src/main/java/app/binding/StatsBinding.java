/*
 * Abstract binding base for a statistics layout that holds five carbon LinearLayout panels and six
 * TextViews as public final fields. StatsPanelBinding2 fills them from its mapped slots. The
 * constructor stores each argument in its same-named field and registers no observable local
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

public abstract class StatsBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout leftPanel;
   @NonNull
   public final LinearLayout centerPanel;
   @NonNull
   public final LinearLayout topPanel;
   @NonNull
   public final LinearLayout bottomPanel;
   @NonNull
   public final LinearLayout footerPanel;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final TextView detailText;
   @NonNull
   public final TextView noteText;

   /**
    * Argument position alone decides each field, so the five same-typed panels and then the six
    * same-typed TextViews must arrive in declared order.
    */
   public StatsBinding(Object _bindingComponent, View _root, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout topPanel, LinearLayout bottomPanel, LinearLayout footerPanel, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, TextView detailText, TextView noteText) {
      super(_bindingComponent, _root, 0);
      this.leftPanel = leftPanel;
      this.centerPanel = centerPanel;
      this.topPanel = topPanel;
      this.bottomPanel = bottomPanel;
      this.footerPanel = footerPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.captionText = captionText;
      this.detailText = detailText;
      this.noteText = noteText;
   }
}
