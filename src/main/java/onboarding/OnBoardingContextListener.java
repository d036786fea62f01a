/*
 * Injects the onboarding activity's members through its generated component when the context
 * becomes available. The activity's injected flag keeps repeated callbacks from injecting twice.
 */
package onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.tutorial.Hilt_OnBoardingActivity;

// Runs the activity's injection once, when its context becomes available.
public final class OnBoardingContextListener implements OnContextAvailableListener {
  public final Hilt_OnBoardingActivity activity;

  public OnBoardingContextListener(Hilt_OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before the inject call, so a second callback skips it.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
