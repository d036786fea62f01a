/*
 * Owner-plus-type adapter: each interface method casts the owner to the one type it needs, so an
 * instance works only for the method that matches its owner. The callback methods run a stored
 * function, forward analytics and messaging events, and store a Facebook report. The others
 * prepare a progress-bar animation, run a bottom-sheet accessibility action and build a
 * progressive media extractor.
 */
package app.anim;

import android.view.View;

import carbon.widget.ProgressView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.accessibility.AccessibilityHandler;
import app.accessibility.ViewCommand;
import app.callbacks.ValueConsumer;
import app.checks.NullChecks;
import app.facebook.FacebookConfig;
import app.functions.UnaryCallback;
import app.instrument.ReportData;
import app.messaging.MessagingState;
import app.storage.ReportStore;

public final class DelegateHandler implements AnimationStep, com.facebook.internal.r_2.a, ListenerSet.Event, ProgressiveMediaExtractor.Factory, ViewCommand, AccessibilityHandler, OnSuccessListener, ValueConsumer {
  /**
   * The owner's cast type varies by method: UnaryCallback, EventTime, FirebaseMessaging, String,
   * TargetedValueAnimator, BottomSheetDragHandleView or ExtractorsFactory.
   */
  public final Object owner;
  public final int type;

  @Override // app.callbacks.ValueConsumer
  public final void onAccept(Object obj) {
      UnaryCallback callback = (UnaryCallback) this.owner;
      NullChecks.checkNotNullParameter(callback, "$tmp0");
      // The accepted value is ignored; the callback always runs with null.
      callback.invoke(null);
  }

  @Override // com.google.android.exoplayer2.util.ListenerSet.Event
  public final void invoke(Object obj) {
      // Forwards the captured EventTime and the listener being visited to the collector's static
      // dispatch.
      DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.owner, (AnalyticsListener) obj);
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object obj) {
      // The successful result must be a MessagingState; it is passed with the owner
      // FirebaseMessaging.
      FirebaseMessaging.f((FirebaseMessaging) this.owner, (MessagingState) obj);
  }

  // Stores the report read from the given name once the feature is enabled and the report is complete.
  @Override // com.facebook.internal.r_2.a
  public final void c(boolean z) {
      String str = (String) this.owner;
      int i = FacebookConfig.flags;
      // With z false nothing happens: the report is neither read nor written.
      if (z) {
          // Exceptions from reading or storing hit the empty catch, so a malformed report leaves
          // the store unchanged and the caller sees no error.
          try {
              ReportData reportData = new ReportData(str);
              // A report with a null message or a null timestamp is skipped rather than stored.
              if (reportData.message != null && reportData.timestamp != null) {
                  ReportStore.write(reportData.name, reportData.toString());
              }
          } catch (Exception e) {
          }
      }
  }

  @Override // app.anim.AnimationStep
  public final void prepareAnimation() {
      TargetedValueAnimator targetedValueAnimator = (TargetedValueAnimator) this.owner;
      // The target view is assumed to be a ProgressView; any other view throws ClassCastException.
      float barWidth = ((ProgressView) targetedValueAnimator.targetView).getBarWidth();
      targetedValueAnimator.setFloatValues(barWidth, 0.0f);
      // The bar width animates down to 0 at 100 ms per unit: width 3 gives 300 ms, width 2.5 gives
      // 250 ms, and width 0 gives 0 ms.
      targetedValueAnimator.setDuration((long) (barWidth * 100.0f));
  }

  public DelegateHandler(Object obj, int i) {
      this.type = i;
      this.owner = obj;
  }

  @Override
  public final boolean perform(View view, ViewCommand.Arguments arguments) {
      // Returns the drag handle's result for the accessibility action on the view.
      return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.owner, view, arguments);
  }

  @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
  public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
      // The owner must be an ExtractorsFactory; it is passed with the player id to
      // ProgressiveMediaSource.Factory.
      return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.owner, playerId);
  }
}
