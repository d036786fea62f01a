/*
 * Single-owner adapter shared across unrelated callbacks. Each method casts the owner to the type
 * it needs, so an instance works only for the method matching its owner. Those types are
 * SimpleBasePlayer, analytics EventTime, TargetedValueAnimator, Format, an internal player object
 * or a Task. The playback-info callback does not handle the update inline; it posts a runnable
 * instead.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.dispatch.DispatchRunnable;

public final class PlayerCallback implements AnimationStep, ExoPlayerImplInternal.PlaybackInfoUpdateListener, ListenerSet.IterationFinishedEvent, ListenerSet.Event, MediaCodecUtil.f_2, Continuation {
  /**
   * Read only through casts; a wrong runtime type surfaces as ClassCastException in whichever
   * method is called.
   */
  public final Object owner;

  @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
  public final void invoke(Object obj, FlagSet flagSet) {
      // Passes the player, the listener and the flags gathered in this iteration.
      SimpleBasePlayer.b((SimpleBasePlayer) this.owner, (Player.Listener) obj, flagSet);
  }

  @Override // com.google.android.exoplayer2.util.ListenerSet.Event
  public final void invoke(Object obj) {
      DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.owner, (AnalyticsListener) obj);
  }

  @Override // app.anim.AnimationStep
  public final void prepareAnimation() {
      ValueAnimator valueAnimator = (TargetedValueAnimator) this.owner;
      // The range is fixed at 0 to 1 over 500 ms, whatever the view's current state, unlike the
      // alpha-based steps that scale with the current value.
      valueAnimator.setFloatValues(0.0f, 1.0f);
      valueAnimator.setDuration(500L);
  }

  public PlayerCallback(Object obj) {
      this.owner = obj;
  }

  @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.f_2
  public final int getScore(Object obj) {
      // The Format is captured at construction, and the codec being scored is supplied on each
      // call.
      return MediaCodecUtil.c((Format) this.owner, (MediaCodecInfo) obj);
  }

  @Override // com.google.android.exoplayer2.ExoPlayerImplInternal.PlaybackInfoUpdateListener
  public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
      com.google.android.exoplayer2.a player = (com.google.android.exoplayer2.a) this.owner;
      // Wraps the player and the update in a DispatchRunnable with code 2 and posts it through the
      // player's h field instead of handling it in this call.
      player.h.post(new DispatchRunnable(player, playbackInfoUpdate, 2));
  }

  @Override // com.google.android.gms.tasks.Continuation
  public final Object then(Task task) {
      // The owner task and the completed task go to FirebaseRemoteConfig's static continuation;
      // its return value becomes the continuation's result.
      return FirebaseRemoteConfig.h((Task) this.owner, task);
  }
}
