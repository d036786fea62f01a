/*
 * Runs dependency injection for the in-app purchase activity once its context becomes available,
 * at most once per activity instance.
 */
package app.iap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.setting.Injectable;

import com.weltatra.videoeditor.screenrecorder.ui.component.iap.Hilt_IAPActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap.IAPActivity;

public final class HiltInjectionCallback implements OnContextAvailableListener {

    public final Hilt_IAPActivity activity;

    public HiltInjectionCallback(Hilt_IAPActivity iapActivity) {
        activity = iapActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so later context callbacks on the same activity
            // skip this block.
            activity.injected = true;
            // generatedComponent must implement Injectable, or this cast throws
            // ClassCastException.
            Injectable injector = (Injectable) activity.generatedComponent();
            // The host must be an IAPActivity.
            IAPActivity iapActivity = (IAPActivity) activity;
            injector.inject();
        }
    }

}
