/*
 * Plain view holder with no data binding base: it never rebinds, tracks no dirty state and only
 * stores the views passed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of floating_expand_view, found by FloatingExpandView. */
public final class FloatingExpandViewBinding {
  /**
   * Stored separately from expandLayout; the constructor does not check whether they are the same
   * view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout expandLayout;

  /**
   * button1 to button9 are kept in the constructor's argument order.
   */
  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final ImageView button5;

  @NonNull
  public final ImageView button6;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final ImageView button8;

  @NonNull
  public final ImageView button9;

  public FloatingExpandViewBinding(@NonNull View rootView, @NonNull ConstraintLayout expandLayout,
      @NonNull ImageView button1, @NonNull ImageView button2, @NonNull ImageView button3,
      @NonNull ImageView button4, @NonNull ImageView button5, @NonNull ImageView button6,
      @NonNull ImageView button7, @NonNull ImageView button8, @NonNull ImageView button9) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
  }
}
