/*
 * Adapter around a single target. Its animation step prepares a run up to full opacity, and its
 * other methods cast target for player, canvas, task and result callbacks and forward. onResult
 * calls the stored function with null and ignores its argument.
 */
package app.anim;

import android.graphics.Canvas;
import android.view.View;

import callback.ResultCallback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import messaging.TopicSubscriptionClient;

public final class TaskCallbackAdapter
    implements AnimationStep,
        ListenerSet.Event,
        CanvasCompat.CanvasOperation,
        SuccessContinuation,
        ResultCallback {
  public final Object target;

  public TaskCallbackAdapter(Object value) {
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
  public final void invoke(Object listener) {
    SimpleBasePlayer.X((SimpleBasePlayer.State) target, (Player.Listener) listener);
  }

  @Override
  public final void prepareAnimation() {
    TargetedValueAnimator animator = (TargetedValueAnimator) target;
    View targetView = animator.targetView;
    // A view that is not VISIBLE is first set to alpha 0, so the run starts from transparent.
    if (targetView.getVisibility() != 0) {
      targetView.setAlpha(0.0f);
    }
    float f = targetView.getAlpha();
    animator.setFloatValues(f, 1.0f);
    // The duration scales with the distance left to 1: alpha 0.4 gives 0.6 × 150 = 90 ms, and a
    // hidden view gets the full 150 ms.
    animator.setDuration((long) ((1.0f - f) * 150.0f));
  }

  @Override
  public final void run(Canvas canvas) {
    MaskableFrameLayout.a((MaskableFrameLayout) target, canvas);
  }

  @Override
  public final Task then(Object client) {
    // Here target is the topic string, and the continuation's result is the subscription client.
    return FirebaseMessaging.j((String) target, (TopicSubscriptionClient) client);
  }
}
