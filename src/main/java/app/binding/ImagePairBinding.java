/*
 * Plain holder for a root view and two ImageViews, stored in constructor order with no lookup and
 * no checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImagePairBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  public ImagePairBinding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.leftImage = imageView;
    this.rightImage = imageView2;
  }
}
