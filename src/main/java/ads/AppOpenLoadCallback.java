/*
 * Holds the AppOpenManager that AppOpenLoadPaidEventListener reads to reach the application
 * context.
 */
package ads;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public AppOpenManager appOpenManager;
}
