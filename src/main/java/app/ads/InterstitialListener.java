/*
 * Handles interstitial events for one show request. It logs clicks and forwards them to an
 * optional callback. It flags the shared AppOpenMax instance while an interstitial is on screen.
 * On display failure, or on hide while the hosting activity is resumed, it tells the callback the
 * ad is finished and dismisses the controller's dialog. On hide it can also reload the ad when it
 * is not already ready.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import analytics.AdAnalytics;
import callback.InterstitialCallback;
import helper.AdDisplayHelper;

import java.util.Objects;

public final class InterstitialListener implements MaxAdListener {
    public final AdController controller;
    public final Context context;
    public final InterstitialCallback callback;
    public final boolean reloadOnHidden;
    public final MaxInterstitialAd interstitialAd;

    @Override
    public final void onAdClicked(MaxAd ad) {
        AdAnalytics.logAdClick(context, ad.getAdUnitId());
        // callback may be null; the click is still logged to analytics either way.
        if (callback != null) {
            callback.onAdClicked();
        }
        Objects.requireNonNull(controller);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("AppLovin", "onAdDisplayFailed: " + error.getMessage());
        // The dialog is dismissed only inside this branch, so with a null callback it stays open.
        if (callback != null) {
            callback.onAdFinished();
            Dialog dialog = controller.dialog;
            if (dialog != null) dialog.dismiss();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        // Flag on the AppOpenMax singleton, set here and cleared in onAdHidden.
        AppOpenMax.getInstance().interstitialShowing = true;
        AdDisplayHelper.onAdDisplayed(context);
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The flag is cleared before the lifecycle check, so it resets even when the activity is
        // not resumed.
        AppOpenMax.getInstance().interstitialShowing = false;
        // Only continue the flow while the activity is in the foreground
        if (callback != null && ((AppCompatActivity) context).getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            // RESUMED is the last lifecycle state, so the check passes only while resumed;
            // otherwise neither onAdFinished nor the dialog dismissal runs.
            callback.onAdFinished();
            if (reloadOnHidden) {
                AdController controller = this.controller;
                MaxInterstitialAd interstitialAd = this.interstitialAd;
                Objects.requireNonNull(controller);
                // A load is requested only when the ad exists and is not already ready, so a ready
                // ad is not loaded over.
                if (interstitialAd != null && !interstitialAd.isReady()) {
                    interstitialAd.loadAd();
                }
            }
            Dialog dialog = controller.dialog;
            if (dialog != null) dialog.dismiss();
        }
        Objects.toString(((AppCompatActivity) context).getLifecycle().getCurrentState());
    }

    /**
     * context is cast to AppCompatActivity in onAdHidden, so it must be one or that cast throws.
     */
    public InterstitialListener(AdController controller, Context context, InterstitialCallback callback, MaxInterstitialAd interstitialAd) {
        this.controller = controller;
        this.context = context;
        this.callback = callback;
        this.reloadOnHidden = false;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override
    public final void onAdLoaded(MaxAd ad) {}
}
