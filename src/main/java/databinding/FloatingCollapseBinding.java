/*
 * Holds the views of the collapsed floating ball, each set once in the constructor and marked
 * non-null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The views of floating_collapse, found by FloatingCollapseView. */
public final class FloatingCollapseBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgViewOpacity;

  @NonNull
  public final ImageView imgViewOpacityRed;

  /**
   * The recorded time label: ScreenRecordService shows it when recording starts, refreshes it each
   * second and hides it on stop or reset.
   */
  @NonNull
  public final TextView textView;

  public FloatingCollapseBinding(@NonNull View rootView, @NonNull ImageView imgView,
      @NonNull ImageView imgViewOpacity, @NonNull ImageView imgViewOpacityRed,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.imgViewOpacity = imgViewOpacity;
    this.imgViewOpacityRed = imgViewOpacityRed;
    this.textView = textView;
  }
}
