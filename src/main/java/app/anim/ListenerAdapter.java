/*
 * Multi-purpose adapter that holds one target object and casts it on each call to whatever the
 * implemented interface needs. Its animation step starts a run from the view's current alpha down
 * to 0. Its divider rule compares neighbouring navigation items, and invoke chooses by kind
 * between two forwards.
 */
package app.anim;

import callback.ResultCallback;

import carbon.widget.NavigationView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import divider.DividerDecoration;

import java.util.List;

public final class ListenerAdapter
    implements AnimationStep,
        DividerDecoration.DrawRule,
        com.applovin.exoplayer2.l.p_2.a,
        com.applovin.exoplayer2.c.i_2.a,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        ResultCallback {
  public final Object target;
  public final int type;

  public ListenerAdapter(Object value, int kind) {
    type = kind;
    target = value;
  }

  @Override
  public final void onResult(Object result) {
    mk.l_2 function1 = (mk.l_2) target;
    int i = MainActivity.defaultCode;
    nk.k_2.h(function1, "$tmp0");
    function1.invoke(null);
  }

  @Override
  public final boolean shouldDraw(int position) {
    int navigationValue = NavigationView.e0;
    List list = (List) target;
    boolean isNeighbourFormattedSpans = false;
    // A divider is drawn after a position only when that item and the next are both
    // NavigationView.c_2 and their c() values differ. Checking position < size - 1 first keeps
    // get(position + 1) in range; for example, with three items position 2 is always false.
    if (position >= list.size() - 1
        || !(list.get(position) instanceof NavigationView.c_2)
        || !(list.get(position + 1) instanceof NavigationView.c_2)
        || ((NavigationView.c_2) list.get(position)).c()
            == ((NavigationView.c_2) list.get(position + 1)).c()) {
    } else {
      isNeighbourFormattedSpans = true;
    }
    return isNeighbourFormattedSpans;
  }

  @Override
  public final Object execute() {
    return Uploader.i((Uploader) target);
  }

  @Override
  public final void invoke(Object event) {
    switch (type) {
      // Kind 2 casts both values to com.applovin types. Every other kind, including the default 0,
      // treats target as SimpleBasePlayer.State and event as a Player.Listener.
      case 2:
        com.applovin.exoplayer2.a.a.c0(
            (com.applovin.exoplayer2.a.b_2.a) target, (com.applovin.exoplayer2.a.b_2) event);
        break;
      default:
        SimpleBasePlayer.j((SimpleBasePlayer.State) target, (Player.Listener) event);
        break;
    }
  }

  @Override
  public final void prepareAnimation() {
    // For example, alpha 0.4 gives a 60 ms run down to 0.
    TargetedValueAnimator animator = (TargetedValueAnimator) target;
    float f = animator.targetView.getAlpha();
    animator.setFloatValues(f, 0.0f);
    animator.setDuration((long) (f * 150.0f));
  }

  @Override
  public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
    com.applovin.exoplayer2.i.c_2.a(
        (com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
  }
}
