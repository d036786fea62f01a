/*
 * Injects the splash activity's members through its generated component when its context is
 * available. The activity's injected flag lets this run once only.
 */
package splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.splash.Hilt_SplashActivity;

// Runs the activity's injection once, when its context becomes available.
public final class SplashContextListener implements OnContextAvailableListener {
  public final Hilt_SplashActivity activity;

  public SplashContextListener(Hilt_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is raised first, so repeat callbacks do nothing.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
