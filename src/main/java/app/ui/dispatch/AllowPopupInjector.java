package app.ui.dispatch;

import android.content.Context;

import com.weltatra.videoeditor.screenrecorder.ui.component.allow_popup.Hilt_AllowPopupActivity;

// Runs injection once, when the activity's context becomes available.
public final class AllowPopupInjector implements j.b_2 {
	public final Hilt_AllowPopupActivity activity;

	public AllowPopupInjector(Hilt_AllowPopupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(Context context) {
		// The flag is set before injecting, so repeated callbacks never inject twice; the context
		// argument is unused.
		if (!activity.injected) {
		    activity.injected = true;
		    AllowPopupComponent injector = (AllowPopupComponent) activity.get();
		    injector.inject();
		}
	}
}
