/*
 * Plain holder pairing a root view with one TextView, both stored as passed, without lookup or
 * validation.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  public LabelBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.label = textView;
  }
}
