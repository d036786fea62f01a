/*
 * Field-free callback object implementing six unrelated interfaces, each method delegating
 * straight to another component. invoke with flags passes the listener to a.i0. fromBundle_2
 * builds an ak_2 from a Bundle. c(boolean) runs a feature setup step guarded by CrashShield.
 * a(JsonReader) parses through CrashlyticsReportJsonTransform.f. then maps a remote-config fetch
 * response to a Task through FirebaseRemoteConfig.a.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.appevents.j_2;
import com.facebook.internal.r_2;
import com.facebook.internal.y0_2;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import crashshield.CrashShield;

import features.FeatureInitializer;

public final class k0_2 implements p_2.b_2, g_2.a, r_2.a, TransportScheduleCallback, CrashlyticsReportJsonTransform.a, SuccessContinuation {

    /**
     * The six static instances carry no state, so each behaves identically. They are distinct
     * objects only, and differ solely under reference comparison.
     */
    public static final k0_2 c = new k0_2();
    public static final k0_2 d = new k0_2();
    public static final k0_2 e = new k0_2();
    public static final k0_2 f = new k0_2();
    public static final k0_2 g = new k0_2();
    public static final k0_2 h = new k0_2();

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a.i0((b_2) listener, flags);
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return new ak_2(bundle);
    }

    @Override
    public final void c(boolean enabled) {
        // False does nothing. True runs y0_2.S(j_2.e) unless CrashShield already flags
        // FeatureInitializer, and any Throwable it raises is reported against FeatureInitializer
        // rather than propagated.
        if (enabled) {
            FeatureInitializer initializer = FeatureInitializer.INSTANCE;
            if (!CrashShield.isObjectCrashing(FeatureInitializer.class)) {
                try {
                    y0_2.S(j_2.e);
                } catch (final Throwable throwable) {
                    CrashShield.handleThrowable(throwable, FeatureInitializer.class);
                }
            }
        }
    }

    @Override
    public final Object a(JsonReader reader) {
        return CrashlyticsReportJsonTransform.f(reader);
    }

    @Override
    public final void onSchedule(Exception error) {
    }

    @Override
    public final Task then(Object response) {
        // The response must be a ConfigFetchHandler.FetchResponse, or the cast throws before
        // FirebaseRemoteConfig.a runs.
        return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) response);
    }
    
}
