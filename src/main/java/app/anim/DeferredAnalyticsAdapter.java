package app.anim;

import android.content.Context;

import ads.AdAnalytics;

import callback.ResultCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import divider.DividerDecoration;
import playback.PlaybackSnapshot;
import recycler.SectionedList;

/**
 * Lets one object stand in for many single-method library and app callbacks by holding the
 * callback's context in target and casting it on each call. Only invoke reads the kind: kind 3
 * reports a snapshot's playback parameters to a Player.Listener, kind 4 passes player state and
 * the listener to SimpleBasePlayer, and any other kind passes an analytics event time and listener
 * to DefaultAnalyticsCollector. Every other method assumes target has the type it casts to, so an
 * instance is only usable for the interface it was built for.
 */
public final class DeferredAnalyticsAdapter
    implements AnimationStep,
        DividerDecoration.DrawRule,
        MaxAdRevenueListener,
        ListenerSet.Event,
        Deferred.DeferredHandler,
        SuccessContinuation,
        ResultCallback {
  public final Object target;
  public final int type;

  public DeferredAnalyticsAdapter(Object value, int kind) {
    type = kind;
    target = value;
  }

  /**
   * The result is ignored; the stored function is called with null.
   */
  @Override
  public final void onResult(Object result) {
    mk.l_2 function1 = (mk.l_2) target;
    int i = MainActivity.defaultCode;
    nk.k_2.h(function1, "$tmp0");
    function1.invoke(null);
  }

  /**
   * True only for the adapter's last position: with 10 items, only position 9 draws. With an empty
   * adapter the target position is -1, so no position matches.
   */
  @Override
  public final boolean shouldDraw(int position) {
    return position == ((SectionedList) target).recyclerView.getAdapter().getItemCount() - 1;
  }

  @Override
  public final void handle(Provider provider) {
    AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
  }

  @Override
  public final void invoke(Object listener) {
    switch (type) {
      // Kind 3 reports the snapshot's playback parameters.
      case 3:
        PlaybackSnapshot snapshot = (PlaybackSnapshot) target;
        // static read, triggers initialization of the player class
        int playerValue = com.google.android.exoplayer2.a.x0;
        ((Player.Listener) listener).onPlaybackParametersChanged(snapshot.playbackParameters);
        break;
      case 4:
        SimpleBasePlayer.s((SimpleBasePlayer.State) target, (Player.Listener) listener);
        break;
      default:
        DefaultAnalyticsCollector.W(
            (AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
        break;
    }
  }

  @Override
  public final void onAdRevenuePaid(MaxAd ad) {
    AdAnalytics.logRevenue((Context) target, ad, 2);
  }

  /**
   * The range runs from the view's current alpha to 0 over alpha × 150 ms, so a fully opaque view
   * takes 150 ms and an invisible one 0 ms.
   */
  @Override
  public final void prepareAnimation() {
    TargetedValueAnimator animator = (TargetedValueAnimator) target;
    float f = animator.targetView.getAlpha();
    animator.setFloatValues(f, 0.0f);
    animator.setDuration((long) (f * 150.0f));
  }

  @Override
  public final Task then(Object container) {
    return ConfigFetchHandler.b(
        (ConfigFetchHandler.FetchResponse) target, (ConfigContainer) container);
  }
}
