/*
 * Single click listener that picks one of four behaviours by the tag given at construction. Each
 * behaviour casts the stored target to the type that tag expects. Tag 0 calls N.c() on a
 * FloatingActionButton. Tag 1 logs a button-click event and then runs the button's own listeners.
 * Tag 2 calls u() on a DeviceAuthDialog. Any other tag either shows a loaded interstitial ad or
 * starts video compression. The target is held as a plain Object, so a tag and target that do not
 * match fail with a ClassCastException at click time.
 */
package carbon.widget;

import android.content.Context;
import android.view.View;

import com.facebook.FacebookButtonBase;
import com.facebook.login.DeviceAuthDialog;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.InterstitialAdLoader;

import adcache.AdCache;
import admanager.AdManager;
import ads.AdInstance;
import app.binding.PlayerPanelBinding;
import crashshield.CrashShield;
import runtime.Intrinsics;
import app.facebook.AppInfo;
import app.overlay.util.ViewUtilsKt;

public final class b0_2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the
     * compression branch.
     */
    public final int c;
    /**
     * Target of the click, cast in onClick to the type that matches c.
     */
    public final Object d;

    @Override
    public final void onClick(View view) {
        switch (c) {
            case 0:
                ((FloatingActionButton) this.d).N.c();
                return;
            case 1:
                {
                    FacebookButtonBase button = (FacebookButtonBase) this.d;
                    int buttonConstant = FacebookButtonBase.k;
                    // While the class is flagged as crashing, the whole branch is skipped,
                    // including the button's own listeners.
                    if (!CrashShield.isObjectCrashing(FacebookButtonBase.class)) {
                        try {
                            Intrinsics.checkNotNullParameter(button, "this$0");
                            Context context = button.getContext();
                            // This second guard on the instance covers only the event logging. If
                            // logging is skipped or throws, the inner catch hands the error to
                            // CrashShield and the listener dispatch below still runs.
                            if (!CrashShield.isObjectCrashing(button)) {
                                try {
                                    com.facebook.appevents.o_2 logger = new com.facebook.appevents.o_2(context, null);
                                    String eventName = button.d;
                                    AppInfo appInfo = AppInfo.INSTANCE;
                                    // The event, named by the button's d field, is logged only
                                    // when automatic logging is enabled.
                                    if (AppInfo.isAutoLogEnabled()) {
                                        logger.f(eventName, null);
                                    }
                                } catch (Throwable e) {
                                    CrashShield.handleThrowable(e, button);
                                }
                            }
                            // An external listener takes precedence over the internal one
                            View.OnClickListener externalListener = button.f;
                            // At most one listener runs; when both are null the click has no
                            // further effect.
                            if (externalListener != null) {
                                externalListener.onClick(view);
                            } else {
                                View.OnClickListener internalListener = button.e_4;
                                if (internalListener != null) {
                                    internalListener.onClick(view);
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure in the block, including one thrown by a listener, is
                            // reported against the class rather than the button instance.
                            CrashShield.handleThrowable(e, FacebookButtonBase.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    DeviceAuthDialog dialog = (DeviceAuthDialog) this.d;
                    DeviceAuthDialog.a companion = DeviceAuthDialog.n;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.u();
                    return;
                }
            default:
                {
                    CompressVideoActivity activity = (CompressVideoActivity) this.d;
                    int defaultValue = CompressVideoActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AdInstance interstitialAd = AdCache.interstitialAd;
                    // The ad is shown only when the cached interstitial exists and reports loaded.
                    // An InterstitialAdLoader built on the activity is handed to the ad manager
                    // along with it.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        AdManager.getInstance().showInterstitial(activity, AdCache.interstitialAd, new InterstitialAdLoader(activity));
                    } else {
                        // Without a ready ad, compression starts at once and the progress layout
                        // is made visible.
                        activity.getViewModel().startCompress();
                        androidx.constraintlayout.widget.ConstraintLayout layout = ((PlayerPanelBinding) activity.getBinding()).layoutProgress;
                        Intrinsics.checkNotNullExpressionValue(layout, "binding.layoutProgress");
                        ViewUtilsKt.show(layout);
                    }
                    // Runs in both branches, after the ad is shown or compression has started.
                    activity.onCompressClicked();
                    return;
                }
        }
    }

    /**
     * Stores the target and the branch tag; nothing checks that the two match.
     */
    public b0_2(Object o, int i) {
        c = i;
        d = o;
    }
}
