/*
 * Performs the activity's dependency injection the first time its context becomes available. It
 * sets the activity's injected flag, casts the generated component to AllowPopupComponent and
 * calls inject.
 */
package app.ui.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.Hilt_AllowPopupActivity;

// Runs injection once, when the activity's context becomes available.
public final class AllowPopupInjector implements OnContextAvailableListener {
	public final Hilt_AllowPopupActivity activity;

	public AllowPopupInjector(Hilt_AllowPopupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		if (!activity.injected) {
		    // The flag is set before inject runs, so any later context callback skips injection.
		    activity.injected = true;
		    AllowPopupComponent injector = (AllowPopupComponent) activity.generatedComponent();
		    injector.inject();
		}
	}
}
