/*
 * Abstract binding base for a player screen that holds an ExoPlayer PlayerView, a Material Slider,
 * a RecyclerView, two FrameLayouts, three image views, a divider, a ConstraintLayout, four
 * LinearLayout rows and four TextViews, all as public final fields. PlayerScreenBinding fills them
 * from its mapped slots. The constructor only stores each argument and registers zero observable
 * local fields. Variable setting and field-change handling are answered here with fixed results.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
   @NonNull
   public final PlayerView playerView;
   @NonNull
   public final FrameLayout frameStart;
   @NonNull
   public final FrameLayout frameEnd;
   /**
    * carbon's ImageView, a different type from the two android.widget.ImageView fields below, so
    * the parameter types keep these apart.
    */
   @NonNull
   public final ImageView carbonImage;
   @NonNull
   public final android.widget.ImageView imageStart;
   @NonNull
   public final android.widget.ImageView imageEnd;
   /**
    * Typed as plain View, so any kind of view can be passed for it.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final ConstraintLayout rootContainer;
   @NonNull
   public final LinearLayout rowOne;
   @NonNull
   public final LinearLayout rowTwo;
   @NonNull
   public final LinearLayout rowThree;
   @NonNull
   public final LinearLayout rowFour;
   @NonNull
   public final RecyclerView recycler;
   @NonNull
   public final Slider slider;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelFour;

   /**
    * Four LinearLayout parameters and four TextView parameters sit side by side, so swapping two
    * of them still compiles; only argument position decides which field gets which view.
    */
   public PlayerLayoutBinding(Object _bindingComponent, View _root, PlayerView playerView, FrameLayout frameStart, FrameLayout frameEnd, ImageView carbonImage, android.widget.ImageView imageStart, android.widget.ImageView imageEnd, View divider, ConstraintLayout rootContainer, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, RecyclerView recycler, Slider slider, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
      // Zero observable local fields, so ViewDataBinding creates no field listeners here.
      super(_bindingComponent, _root, 0);
      this.playerView = playerView;
      this.frameStart = frameStart;
      this.frameEnd = frameEnd;
      this.carbonImage = carbonImage;
      this.imageStart = imageStart;
      this.imageEnd = imageEnd;
      this.divider = divider;
      this.rootContainer = rootContainer;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
      this.rowFour = rowFour;
      this.recycler = recycler;
      this.slider = slider;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
