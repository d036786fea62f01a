/*
 * Performs the activity's dependency injection the first time its context becomes available. It
 * sets the activity's injected flag, casts the generated component to RecordSuccessComponent and
 * calls inject.
 */
package app.json;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weltatra.videoeditor.screenrecorder.ui.component.record_success.Hilt_RecordSuccessActivity;

// Runs injection once, when the activity's context becomes available.
public final class RecordSuccessInjector implements OnContextAvailableListener {
	public final Hilt_RecordSuccessActivity activity;

	public RecordSuccessInjector(Hilt_RecordSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
		    // The flag is set before inject runs, so any later context callback skips injection.
		    activity.injected = true;
		    RecordSuccessComponent injector = (RecordSuccessComponent) activity.generatedComponent();
		    injector.inject();
		}
	}
}
