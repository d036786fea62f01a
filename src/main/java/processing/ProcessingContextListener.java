/*
 * Injects the processing activity's members through its generated component once its context is
 * available. The activity's injected flag makes any further callback a no-op.
 */
package processing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.processing.Hilt_ProcessingActivity;

// Runs the activity's injection once, when its context becomes available.
public final class ProcessingContextListener implements OnContextAvailableListener {
  public final Hilt_ProcessingActivity activity;

  public ProcessingContextListener(Hilt_ProcessingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set ahead of the injection, so later calls find it true.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
