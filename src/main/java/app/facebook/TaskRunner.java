/*
 * Runnable holding two untyped arguments whose kind picks the action. Kind 0 delivers batch
 * results. Kind 1 loads app settings for a login button and updates the button on the UI thread.
 * Kinds 2 to 4 forward the pair to static methods of the audio dispatcher, the ad insertion source
 * and Util, and any other kind reports a native ad error. Arguments must match the types each
 * branch casts to, or run throws ClassCastException.
 */
package app.facebook;

import android.util.Pair;

import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.UiTask;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArrayList pairs = (ArrayList) this.first;
                GraphRequestBatch requests = (GraphRequestBatch) this.second;
                Intrinsics.checkNotNullParameter(pairs, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");

                // Per-request callbacks run first, each with its own response and in list order;
                // only after all of them are batch listeners told the batch is done.
                for(Pair pair : (ArrayList<Pair>) pairs) {
                    ((GraphRequest.Callback)pair.first).onCompleted((GraphResponse)pair.second);
                }

                // Each batch listener receives the same batch object.
                Iterator iterator = requests.callbacks.iterator();

                while(iterator.hasNext()) {
                    ((GraphRequestBatch.Callback)iterator.next()).onBatchCompleted(requests);
                }
                break;
            case 1:
                String appId = (String)this.first;
                LoginButton loginButton = (LoginButton)this.second;
                Intrinsics.checkNotNullParameter(appId, "$appId");
                Intrinsics.checkNotNullParameter(loginButton, "this$0");
                // The settings lookup through f runs on the current thread; only the resulting
                // UiTask is posted to the activity's UI thread.
                UiTask task = new UiTask(loginButton, com.facebook.internal.y_2.f(appId, false), 1);
                loginButton.getActivity().runOnUiThread(task);
                break;
            case 2:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher)this.first, (DecoderCounters)this.second);
                break;
            case 3:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource)this.first, (ImmutableMap)this.second);
                break;
            case 4:
                Util.c((SettableFuture)this.first, (ListenableFuture)this.second);
                break;
            default:
                // Kinds 5 and above, and negative ones, all reach this branch.
                LevelPlayNativeAd.b((LevelPlayNativeAd)this.first, (IronSourceError)this.second);
        }

    }
}
