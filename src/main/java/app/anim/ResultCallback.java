/*
 * Owner-typed adapter. As an activity-result callback its owner is a VideoFragment, as an
 * animation step it is a TargetedValueAnimator, and as a listener event it is a
 * SimpleBasePlayer.State. The animation step fades the target view from its current alpha down to
 * 0.
 */
package app.anim;

import android.view.View;

import androidx.activity.result.ActivityResult;

import carbon.widget.SearchEditText;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.weltatra.videoeditor.screenrecorder.ui.component.video.VideoFragment;

import app.checks.NullChecks;

public final class ResultCallback implements AnimationStep, SearchEditText.c_2, ListenerSet.Event, androidx.activity.result.a {
  public final Object owner;

  @Override // com.google.android.exoplayer2.util.ListenerSet.Event
  public final void invoke(Object obj) {
      SimpleBasePlayer.L((SimpleBasePlayer.State) this.owner, (Player.Listener) obj);
  }

  @Override
  public final void c(Object obj) {
      VideoFragment videoFragment = (VideoFragment) this.owner;
      ActivityResult activityResult = (ActivityResult) obj;
      int i = VideoFragment.ZERO;
      NullChecks.checkNotNullParameter(videoFragment, "this$0");
      // The pending file is deleted only when c equals -1, the value of Activity.RESULT_OK; with
      // no pending id, nothing happens.
      if (activityResult.c == -1) {
          Number number = videoFragment.pendingFileId;
          if (number != null) {
              videoFragment.deleteFile(number.longValue());
          }
      }
  }

  @Override // app.anim.AnimationStep
  public final void prepareAnimation() {
      TargetedValueAnimator targetedValueAnimator = (TargetedValueAnimator) this.owner;
      View view = targetedValueAnimator.targetView;
      float alpha = view.getAlpha();
      targetedValueAnimator.setFloatValues(alpha, 0.0f);
      // Duration is proportional to the alpha left to remove: alpha 0.4 fades in 0.4 * 150 = 60
      // ms, and an already transparent view gets 0 ms.
      targetedValueAnimator.setDuration((long) (alpha * 150.0f));
  }

  public ResultCallback(Object obj) {
      this.owner = obj;
  }
}
