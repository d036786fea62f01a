/*
 * Animation step and callback adapter built around a single target. Its main job is preparing a
 * ProgressView bar animation: on start it reads the current bar width and padding and derives both
 * the range and the duration. The other methods cast target to the type each callback needs and
 * forward.
 */
package app.anim;

import androidx.viewpager.widget.PagerAdapter;

import carbon.widget.ProgressView;
import carbon.widget.TabLayout;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

import mapping.ValueMapper;

public final class ProgressAnimatorAdapter
    implements AnimationStep,
        ValueMapper,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        FirebaseInstanceIdInternal.NewTokenListener {
  public final Object target;

  public ProgressAnimatorAdapter(Object value) {
    target = value;
  }

  @Override
  public final void prepareAnimation() {
    TargetedValueAnimator animator = (TargetedValueAnimator) target;
    ProgressView targetView = (ProgressView) animator.targetView;
    float barPadding = targetView.getBarPadding();
    float sum = barPadding + targetView.getBarWidth();
    float end = sum;
    float startWidth = targetView.getBarWidth();
    // Width w and padding p give a range from w to w + p over p × 100 ms; for example, width 4 and
    // padding 2 animate from 4 to 6 in 200 ms. A negative padding yields a negative duration,
    // which ValueAnimator rejects.
    animator.setFloatValues(targetView.getBarWidth(), end);
    animator.setDuration((long) ((end - startWidth) * 100.0f));
  }

  @Override
  public final Object apply(Object index) {
    PagerAdapter wrapped = (PagerAdapter) target;
    // The index arrives boxed and is unboxed here, so it must be an Integer.
    int position = (int) index;
    int i = TabLayout.F;
    return new TabLayout.c_2(wrapped.getPageTitle(position));
  }

  @Override
  public final Object execute() {
    return ((EventStore) target).cleanUp();
  }

  @Override
  public final void invoke(Object listener) {
    com.google.android.exoplayer2.a player = (com.google.android.exoplayer2.a) target;
    ((Player.Listener) listener).onPlaylistMetadataChanged(player.Q);
  }

  @Override
  public final void onNewToken(String token) {
    FirebaseMessaging.e((FirebaseMessaging) target, token);
  }
}
