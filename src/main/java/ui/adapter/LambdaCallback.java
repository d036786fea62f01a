/*
 * Binds one target object and implements many single-method callback interfaces on it, with each
 * method casting target to the type it needs. kind is read only by apply and invoke. apply uses 0
 * for SelectionAdapter.indexOf and any other value for SQLiteEventStore.i0. invoke uses 2 for
 * com.applovin.exoplayer2.a.a.p and any other value for SimpleBasePlayer.I.
 * SelectionAdapter.getSelectedPositions builds it with kind 0.
 */
package ui.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.command.CompressVideoTask;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import ads.AdAnalytics;
import callback.ResultCallback;
import check.NullChecks;
import fn.UnaryCallback;
import mapping.Mapper;
import messaging.RegistrationRpc;
import progress.ProgressEvent;
import progress.ProgressListener;

public final class LambdaCallback implements Mapper, MaxAdRevenueListener, com.applovin.exoplayer2.l.p_2.a, SQLiteEventStore.a, ListenerSet.Event, Continuation, ProgressListener, ResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onResult(Object object) {
        UnaryCallback callback = (UnaryCallback) this.target;
        int flags = MainActivity.flags;
        NullChecks.checkParameter(callback, "$tmp0");
        // The received result is dropped; the wrapped callback always gets null.
        callback.invoke(null);
    }

    @Override
    public final void onProgress(ProgressEvent event) {
        CompressVideoTask compressVideoTask = (CompressVideoTask) this.target;
        NullChecks.checkParameter(compressVideoTask, "this$0");
        // Percent done is current divided by the task's input duration, times 100, then truncated;
        // for example, current 4500 with duration 9000 gives 50 and shows "50%". Only 1 to 99 are
        // reported, so 0 and 100 are skipped. A zero duration produces a non-finite quotient,
        // which the same range test filters out.
        int i = (int) (((float) event.current) / compressVideoTask.input.duration * 100.0f);
        if (i > 0 && i >= 0 && i < 100) {
            compressVideoTask.callback.update(i + "%");
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        RegistrationRpc rpc = (RegistrationRpc) this.target;
        Objects.requireNonNull(rpc);
        // getResult(IOException.class) rethrows an IOException that the task failed with.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        // Checks keys in order: registration_id, then unregistered, then error. An error of "RST"
        // becomes INSTANCE_ID_RESET, and any other error is thrown with its own text as the
        // message. A bundle with none of these, or a null bundle, yields SERVICE_NOT_AVAILABLE.
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
                throw new IOException(error);
            } else {
                Objects.toString(bundle);
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    public LambdaCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SelectionAdapter) this.target).indexOf(obj);
            default:
                return SQLiteEventStore.i0((Map) this.target, (Cursor) obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                com.applovin.exoplayer2.a.a.p((com.applovin.exoplayer2.a.b_2.a) this.target, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                SimpleBasePlayer.I((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdAnalytics.logRevenue((Activity) this.target, maxAd, 1);
    }
}
