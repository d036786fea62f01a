/*
 * Adapter whose animation step returns a view to translationY 0, with a duration proportional to
 * how far the view is from rest. The divider rule and invoke switch on the kind, and breadcrumb
 * registration forwards to AnalyticsDeferredProxy.
 */
package app.anim;

import android.view.View;
import android.view.ViewGroup;

import carbon.widget.NavigationView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import divider.DividerDecoration;
import playback.PlaybackSnapshot;
import recycler.SectionedList;

import java.util.List;

public final class VisibilityAnimatorAdapter
    implements AnimationStep,
        DividerDecoration.DrawRule,
        ListenerSet.Event,
        BreadcrumbSource {
  public final Object target;
  public final int type;

  public VisibilityAnimatorAdapter(Object value, int kind) {
    type = kind;
    target = value;
  }

  @Override
  public final boolean shouldDraw(int position) {
    switch (type) {
      case 1:
        int defaultType = SectionedList.defaultType;
        // Kind 1 draws wherever the item's view type equals the list's divider view type; other
        // kinds draw only after the last list index.
        return ((SectionedList) target).adapter().viewTypeAt(position)
            == ((SectionedList) target).dividerViewType;
      default:
        int navigationValue = NavigationView.e0;
        return position == ((List) target).size() - 1;
    }
  }

  @Override
  public final void invoke(Object listener) {
    switch (type) {
      // Kind 3 reports the snapshot's suppression reason; kind 4 forwards player state; other
      // kinds forward an analytics event time.
      case 3:
        PlaybackSnapshot snapshot = (PlaybackSnapshot) target;
        // static read, triggers initialization of the player class
        int playerValue = com.google.android.exoplayer2.a.x0;
        ((Player.Listener) listener).onPlaybackSuppressionReasonChanged(snapshot.suppressionReason);
        break;
      case 4:
        SimpleBasePlayer.A((SimpleBasePlayer.State) target, (Player.Listener) listener);
        break;
      default:
        DefaultAnalyticsCollector.z(
            (AnalyticsListener.EventTime) target, (AnalyticsListener) listener);
        break;
    }
  }

  @Override
  public final void prepareAnimation() {
    TargetedValueAnimator animator = (TargetedValueAnimator) target;
    View targetView = animator.targetView;
    animator.setFloatValues(targetView.getTranslationY(), 0.0f);
    // Full travel is the measured height plus the bottom margin, when the layout params carry
    // margins.
    int travel = targetView.getMeasuredHeight();
    ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
    if (layoutParams != null && layoutParams instanceof ViewGroup.MarginLayoutParams) {
      travel += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
    }
    // Example: height 200, margin 40 and translationY 120 give 150 × 120 / 240 = 75 ms. Zero
    // travel falls back to 150 ms so there is no division by zero, and abs makes upward offsets
    // count the same as downward ones.
    animator.setDuration(
        travel == 0 ? 150L : (long) (150.0f * Math.abs((targetView.getTranslationY() / (float) travel))));
  }

  @Override
  public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) target, handler);
  }
}
