/*
 * Holds the views of the floating camera overlay. Each one is passed to the constructor and kept
 * in a final field marked non-null, so callers reach them without lookups or null checks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

/** The views of floating_camera, found by FloatingCameraView. */
public final class FloatingCameraBinding {
  @NonNull
  public final View rootView;

  /**
   * The camera preview, which ScreenRecordService.onCloseCamera closes before it removes the
   * overlay from the window.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout constraintMore;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView optionButton;

  @NonNull
  public final ImageView toggleButton;

  public FloatingCameraBinding(@NonNull View rootView, @NonNull CameraView cameraView,
      @NonNull ConstraintLayout constraintMore, @NonNull ImageView closeButton,
      @NonNull ImageView filterButton, @NonNull ImageView optionButton,
      @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.constraintMore = constraintMore;
    this.closeButton = closeButton;
    this.filterButton = filterButton;
    this.optionButton = optionButton;
    this.toggleButton = toggleButton;
  }
}
