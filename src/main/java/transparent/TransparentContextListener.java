/*
 * Injects the transparent activity's members through its generated component once its context is
 * available. The injected flag on the activity keeps repeated callbacks from injecting more than
 * once.
 */
package transparent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.transparent.Hilt_TransparentActivity;

// Runs the activity's injection once, when its context becomes available.
public final class TransparentContextListener implements OnContextAvailableListener {
  public final Hilt_TransparentActivity activity;

  public TransparentContextListener(Hilt_TransparentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set first, so any later call stops at the check.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
