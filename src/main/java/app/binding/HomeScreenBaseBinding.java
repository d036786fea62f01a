/*
 * Abstract binding base for a screen layout that gathers thirteen widgets and two included
 * sub-bindings into final fields set once in the constructor. The included LottieImageBinding and
 * FourImageGridBinding are nested ViewDataBinding instances whose invalidation, execution and
 * lifecycle owner HomeScreenBinding forwards; the rest are platform, Material, carbon and
 * circular-progress widgets.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class HomeScreenBaseBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; its views are reached through that binding.
   */
  @NonNull
  public final LottieImageBinding appBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout mainAdLayout;

  /**
   * Also a nested binding; HomeScreenBinding invalidates and executes it together with appBar.
   */
  @NonNull
  public final FourImageGridBinding mainLayoutContent;

  @NonNull
  public final TextView titleNote;

  @NonNull
  public final TextView tvCountNote;

  @NonNull
  public final TextView tvSubtext;

  public HomeScreenBaseBinding(Object _bindingComponent, View _root, LottieImageBinding appBar,
      LinearLayout bottomContainer, RelativeLayout bottomLayout,
      CircularProgressBar circularProgress, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout contentFrame, ImageView imageBottom, ImageView imageMiddle, ImageView imageTop,
      View line1, FrameLayout mainAdLayout, FourImageGridBinding mainLayoutContent,
      TextView titleNote, TextView tvCountNote, TextView tvSubtext) {
    // 2 is the count of local observable field slots reserved in ViewDataBinding, unlike the 0
    // passed by the other bases here.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.bottomLayout = bottomLayout;
    this.circularProgress = circularProgress;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.imageBottom = imageBottom;
    this.imageMiddle = imageMiddle;
    this.imageTop = imageTop;
    this.line1 = line1;
    this.mainAdLayout = mainAdLayout;
    this.mainLayoutContent = mainLayoutContent;
    this.titleNote = titleNote;
    this.tvCountNote = tvCountNote;
    this.tvSubtext = tvSubtext;
  }
}
