/*
 * Runnable that carries two untyped arguments and picks its work by kind. Kind 0 publishes a
 * mobile-install event for an app ID and records the first successful ping in shared preferences.
 * Kinds 1 to 3 forward the pair to static methods of the network observer, component runtime and
 * native ad classes. Every other value posts a compress-progress state to a view model. The
 * constructor does no checking, so first and second must match the types the chosen branch casts
 * them to, or run throws ClassCastException.
 */
package app.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.GraphRequest;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressState;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.crashshield.CrashShield;
import app.events.ActivityPayloadBuilder;
import app.firebase.ProviderHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    /**
     * Values above 3, and negative ones, all fall into the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context context = (Context)this.first;
                String applicationId = (String)this.second;
                AppInfo appInfo = AppInfo.INSTANCE;
                // These checks throw NullPointerException naming the parameter if the context or
                // app ID is null, before any work starts.
                Intrinsics.checkNotNullParameter(context, "$applicationContext");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                appInfo = AppInfo.INSTANCE;
                // The whole install ping is skipped while CrashShield has flagged AppInfo.
                if (!CrashShield.isCrashing(appInfo)) {
                    try {
                        com.facebook.internal.b_2 identifiers = com.facebook.internal.b_2.f.b(context);
                        SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        StringBuilder pingBuilder = new StringBuilder();
                        pingBuilder.append(applicationId);
                        pingBuilder.append("ping");
                        // The app ID with "ping" appended, e.g. app ID 123 gives "123ping", so
                        // each app ID keeps its own record.
                        String pingKey = pingBuilder.toString();
                        // The default 0 means no successful install ping has been recorded for
                        // this app ID.
                        long lastPing = preferences.getLong(pingKey, 0L);

                        JSONObject installEvent;
                        try {
                            installEvent = ActivityPayloadBuilder.build(ActivityPayloadBuilder.EventType.MOBILE_INSTALL_EVENT, identifiers,
                                    com.facebook.appevents.m_2.a_5.a(context), AppInfo.isLimitEventAndDataUsage(context), context);
                        } catch (JSONException e) {
                            // JSON failures are wrapped so the outer Exception handler below
                            // swallows them like any other failed ping.
                            throw new PublishException("An error occurred while publishing install.", e);
                        }

                        // For app ID 123 this yields the Graph path "123/activities".
                        String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Intrinsics.checkNotNullExpressionValue(graphPath, "java.lang.String.format(format, *args)");
                        Objects.requireNonNull(AppInfo.requestCreator);
                        GraphRequest request = GraphRequest.j.i(null, graphPath, installEvent, null);
                        // Short-circuiting means the request is only sent when no ping is
                        // recorded; the time is stored only when that request returns no error, so
                        // a failed send is tried again on a later run.
                        if (lastPing == 0L && request.c().error == null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Exception e) {
                        // a failed install ping is ignored
                    } catch (Throwable e) {
                        // Non-Exception throwables such as Errors go to CrashShield for AppInfo
                        // instead of being ignored.
                        CrashShield.handleThrowable(e, appInfo);
                    }
                }
                break;
            case 1:
                NetworkTypeObserver.a((NetworkTypeObserver)this.first, (NetworkTypeObserver.Listener)this.second);
                break;
            case 2:
                ComponentRuntime.c((ProviderHolder)this.first, (Provider)this.second);
                break;
            case 3:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (AdInfo) this.second);
                break;
            default:
                CompressVideoViewModel viewModel = (CompressVideoViewModel) this.first;
                String progress = (String) this.second;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(progress, "$progress");
                androidx.lifecycle.s_2<CompressState> state = viewModel.state;
                CompressState.Factory factory = CompressState.FACTORY;
                // Builds a fresh CompressState holding the progress string and hands it to the
                // view model's state holder through i.
                state.i(new CompressState(10, "", progress, null, 24));
        }

    }
}
