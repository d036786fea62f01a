/*
 * Injects the main activity's members through its generated component when its context is
 * available. The injected flag on the activity ensures it happens at most once.
 */
package mainscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.main.Hilt_MainActivity;

// Runs the activity's injection once, when its context becomes available.
public final class MainContextListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public MainContextListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is raised before injecting, so repeat callbacks stop at the check.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
