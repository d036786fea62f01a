/*
 * Acts as a deferred analytics event and as an indexing-trigger callback. For kind 0, invoke
 * passes d and e, as an Exception, to a.K. Other kinds pass them, as a VideoSize, to
 * DefaultAnalyticsCollector.h. The callback a() treats d as a u_2 settings object and e as an app
 * id. It starts a session check only when both an app-level flag and a user-level setting are on.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import crashshield.CrashShield;

import indexing.IndexingManager;
import indexing.IndexingTrigger;

import runtime.Intrinsics;

import settings.AppSettingsManager;
import settings.UserSettingsManager;

public final class i0_2 implements p_2.a, IndexingTrigger.Listener, com.facebook.internal.s0_2.a, ListenerSet.Event {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object d;
    public final Object e;

    public i0_2(Object first, Object second, int kind) {
        this.c = kind;
        d = first;
        e = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.K((b_2.a) this.d, (Exception) this.e, (b_2) listener);
                break;
            default:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.d, (VideoSize) this.e, (AnalyticsListener) listener);
                break;
        }
    }

    /**
     * Returns at once if CrashShield has marked IndexingManager as crashing. Otherwise any
     * Throwable, including a null appId rejected by checkNotNullParameter, is caught and reported
     * to CrashShield against IndexingManager.
     */
    @Override
    public final void a() {
        com.facebook.internal.u_2 appSettings = (com.facebook.internal.u_2) d;
        String appId = (String) e;
        IndexingManager manager = IndexingManager.INSTANCE;
        if (CrashShield.isObjectCrashing(IndexingManager.class))
            return;

        try {
            Intrinsics.checkNotNullParameter(appId, "$appId");
            // A null settings object counts as disabled rather than failing. Otherwise field j
            // decides.
            boolean settingEnabled = (appSettings != null) && appSettings.j;
            boolean userSettingEnabled = false;
            AppSettingsManager appSettingsManager = AppSettingsManager.INSTANCE;
            UserSettingsManager userSettingsManager = UserSettingsManager.INSTANCE;
            // The user setting stays false if UserSettingsManager is marked as crashing or if
            // initialize or isEnabled throws. Such a failure is reported against
            // UserSettingsManager and does not reach the outer catch.
            if (!CrashShield.isObjectCrashing(UserSettingsManager.class)) {
                try {
                    userSettingsManager.initialize();
                    userSettingEnabled = UserSettingsManager.setupSetting.isEnabled();
                } catch (final Throwable throwable) {
                    CrashShield.handleThrowable(throwable, UserSettingsManager.class);
                }
            }

            // Both flags must be true. When either is false, checkSession is not called and the
            // method ends silently.
            if (settingEnabled && userSettingEnabled) {
                IndexingManager.INSTANCE.checkSession(appId);
            }
        } catch (final Throwable th) {
            CrashShield.handleThrowable(th, IndexingManager.class);
        }
    }

}
