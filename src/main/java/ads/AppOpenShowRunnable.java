/*
 * Runs one of two actions picked by type: 0 shows the app-open ad held by an AppOpenManager, and
 * any other value sets H to true on an exoplayer2 source object.
 */
package ads;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenShowRunnable implements Runnable {

    public final int type;

    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                AppOpenAd appOpenAd = appOpenManager.d;
                // A null d, as left after onAdShowedFullScreenContent clears it, makes the run do
                // nothing.
                if (appOpenAd != null) {
                    // The callback is attached before show so that the shown and dismissed events
                    // reach the manager.
                    appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenManager));
                    appOpenManager.d.show(appOpenManager.g);
                }
                return;
            default:
                ((com.google.android.exoplayer2.source.b_2) this.target).H = true;
                return;
        }
    }

    public AppOpenShowRunnable(Object obj, int var) {
        this.type = var;
        this.target = obj;
    }
}
