/*
 * Holds two objects reused by four callback roles. With no kind field, the interface method the
 * caller uses decides how c and d are cast. On activity creation they go with the activity to
 * d_2.d. As a listener event they go to DefaultAnalyticsCollector.D with d as Metadata. With flags
 * they go to a.M with d as an. As a continuation they go to ConfigFetchHandler.e with d as a Map.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class l0_2 implements p_2.b_2, com.applovin.impl.sdk.utils.b_2.a, ListenerSet.Event, Continuation {
    /**
     * c and d must match the role this instance is used for, since each method casts them to that
     * role's types.
     */
    public final Object c;
    public final Object d;

    public l0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // The created activity must be a MaxDebuggerAdUnitWaterfallsListActivity. Any other
        // Activity fails the cast.
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a) c, (o_2) d, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) c, (Metadata) d, (AnalyticsListener) listener);
    }

    @Override
    public void invoke(Object listener, m_2 flags) {
        a.M((a) c, (an) d, (b_2) listener, flags);
    }

    @Override
    public Object then(Task task) {
        // The task is passed through untouched, so ConfigFetchHandler.e gets it whether it
        // succeeded or failed.
        return ConfigFetchHandler.e((ConfigFetchHandler) c, (Map) d, task);
    }
}
