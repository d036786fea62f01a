/*
 * Injects the language activity's members through its generated component when the context becomes
 * available. The activity's injected flag limits this to one run across repeated callbacks.
 */
package language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.language.Hilt_LanguageActivity;

// Runs the activity's injection once, when its context becomes available.
public final class LanguageContextListener implements OnContextAvailableListener {
  public final Hilt_LanguageActivity activity;

  public LanguageContextListener(Hilt_LanguageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set first, so any later callback skips the injection.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
