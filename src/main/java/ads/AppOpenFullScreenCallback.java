/*
 * Reacts to full-screen app-open ad events by updating fields on the shared AppOpenManager;
 * AppOpenShowRunnable installs it just before showing the ad.
 */
package ads;

import android.app.Activity;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import f6.AdAnalytics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Activity activity = this.appOpenManager.g;
        // No click is logged when the manager holds no activity, and the ad unit id is passed as
        // null.
        if (activity != null) {
            AdAnalytics.logClick(activity, (String) null);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // Static u returns to false here after onAdShowedFullScreenContent set it to true.
        this.appOpenManager.c = null;
        AppOpenManager.u = false;
        this.appOpenManager.f(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // Nothing to do when the ad fails to show.
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.u = true;
        // Because d is cleared, a later AppOpenShowRunnable run finds no ad and shows nothing.
        this.appOpenManager.d = null;
    }

    public AppOpenFullScreenCallback(AppOpenManager littleShop) {

        this.appOpenManager = littleShop;
    }
}
