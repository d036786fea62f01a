/*
 * Couples a Hilt_ImageViewerActivity with its generated component, using the activity's own
 * injected field as the shared once-only guard.
 */
package app.adapter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.Hilt_ImageViewerActivity;

// Runs the activity's injection once, when its context becomes available.
public final class ImageViewerContextListener implements OnContextAvailableListener {
  public final Hilt_ImageViewerActivity activity;

  public ImageViewerContextListener(Hilt_ImageViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The guard lives on the activity, so any other code that sets injected first also skips this
    // injection.
    if (!activity.injected) {
      // Set before inject runs, so a repeated callback during injection does nothing.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
