/*
 * Injects the one-file picker activity's members through its generated component once the context
 * is available. The activity's injected flag keeps this to a single run, however often the
 * callback fires.
 */
package filepicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.one_file_picker.Hilt_OneFilePickerActivity;

// Runs the activity's injection once, when its context becomes available.
public final class OneFilePickerContextListener implements OnContextAvailableListener {
  public final Hilt_OneFilePickerActivity activity;

  public OneFilePickerContextListener(Hilt_OneFilePickerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before injecting, so a repeat call sees it at once.
      activity.injected = true;
      ((Injectable) activity.generatedComponent()).inject();
    }
  }
}
