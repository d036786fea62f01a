/*
 * Serves as a deferred player event and as a progress callback for a command processor, with d
 * holding a different object in each role. Kind 0 calls a.P. Kind 1 reads playbackError from a
 * PlaybackInfo and reports it through onPlayerError. Any other kind calls SimpleBasePlayer.q with
 * a State. onStatistics turns per-session timing into one overall percentage and reports it on the
 * processor's listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

import app.command.FfmpegProcessor;

import java.util.HashMap;
import java.util.Map;

import player.PlaybackInfo;

import runtime.Intrinsics;

import stats.Statistics;
import stats.StatisticsCallback;

public final class h0_2 implements p_2.a, ListenerSet.Event, StatisticsCallback {
    // Selects which listener call invoke forwards to.
    public final int c;
    public final Object d;

    public h0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (c) {
            case 0:
                a.P((b_2.a) d, (b_2) listener);
                break;
            case 1: {
                PlaybackInfo info = (PlaybackInfo) d;
                ((Player.Listener) listener).onPlayerError(info.playbackError);
                break;
            }
            default:
                SimpleBasePlayer.q((SimpleBasePlayer.State) d, (Player.Listener) listener);
                break;
        }
    }

    @Override
    public final void onStatistics(Statistics statistics) {
        FfmpegProcessor processor = (FfmpegProcessor) d;
        Intrinsics.checkNotNullParameter(processor, "this$0");
        HashMap<Long, Float> progress = processor.progressBySession;
        Long sessionId = statistics.sessionId;
        // Each session contributes an equal share of the overall 100%.
        float share = 100.0F / processor.sessions.size();
        float time = statistics.time;
        Object duration = processor.durations.get(statistics.sessionId);
        // A session with no recorded duration makes checkNotNull throw, so durations must be
        // filled before statistics arrive for that session.
        Intrinsics.checkNotNull(duration);
        // Example: with two sessions each share is 50, and time 30 against duration 60 stores 0.5
        // × 50 = 25 for that session.
        progress.put(sessionId, time / ((Number) duration).floatValue() * share);
        float total = 0.0F;
        // The total sums stored values for every session that has reported so far. Sessions with
        // no statistics yet add nothing. With another session at 10, the total becomes 35.
        for (Map.Entry<Long, Float> entry : processor.progressBySession.entrySet()) {
            total += ((Number) entry.getValue()).floatValue();
        }
        int percent = (int) total;
        // Only a rise above lastPercent is reported, and only in the range 0 to 99. Truncation
        // makes 35.9 report as 35, and a total reaching 100 is never reported from here.
        if (percent > processor.lastPercent && percent >= 0 && percent < 100) {
            processor.lastPercent = percent;
            processor.listener.onProgress(percent + "%");
        }
    }

}
