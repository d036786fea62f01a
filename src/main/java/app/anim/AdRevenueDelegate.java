/*
 * Single-field adapter whose methods each cast the stored owner to a different type. Those types
 * are a UnaryCallback, a SimpleBasePlayer.State, an Activity, a TargetedValueAnimator and a
 * Crashlytics deferred proxy. An instance therefore works only for the one method that matches its
 * owner; any other method fails with ClassCastException. The animation step fades the target view
 * from its current alpha up to 1.
 */
package app.anim;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.weltatra.videoeditor.screenrecorder.ui.component.main.MainActivity;

import app.ads.AdAnalytics;
import app.callbacks.ValueConsumer;
import app.checks.NullChecks;
import app.functions.UnaryCallback;

public final class AdRevenueDelegate implements AnimationStep, MaxAdRevenueListener, ListenerSet.Event, Deferred.DeferredHandler, ValueConsumer {
  /**
   * Set once in the constructor; its runtime type decides which method may be called.
   */
  public final Object owner;

  @Override // app.callbacks.ValueConsumer
  public final void onAccept(Object obj) {
      UnaryCallback callback = (UnaryCallback) this.owner;
      int i = MainActivity.defaultCode;
      NullChecks.checkNotNullParameter(callback, "$tmp0");
      // The consumed value is dropped; the stored callback always receives null.
      callback.invoke(null);
  }

  @Override // com.google.android.exoplayer2.util.ListenerSet.Event
  public final void invoke(Object obj) {
      SimpleBasePlayer.a0((SimpleBasePlayer.State) this.owner, (Player.Listener) obj);
  }

  @Override // com.applovin.mediation.MaxAdRevenueListener
  public final void onAdRevenuePaid(MaxAd maxAd) {
      // The owner must be an Activity; it is passed with the paid ad to AdAnalytics.reportRevenue.
      AdAnalytics.reportRevenue((Activity) this.owner, maxAd, 1);
  }

  public AdRevenueDelegate(Object obj) {
      this.owner = obj;
  }

  @Override // app.anim.AnimationStep
  public final void prepareAnimation() {
      TargetedValueAnimator targetedValueAnimator = (TargetedValueAnimator) this.owner;
      View view = targetedValueAnimator.targetView;
      // A view that is not VISIBLE (0) is forced to alpha 0 first, so the fade starts from fully
      // transparent instead of from a stale alpha.
      if (view.getVisibility() != 0) {
          view.setAlpha(0.0f);
      }
      float alpha = view.getAlpha();
      targetedValueAnimator.setFloatValues(alpha, 1.0f);
      // Duration scales with the fade still to run: alpha 0 gives 150 ms, alpha 0.6 gives (1 -
      // 0.6) * 150 = 60 ms, and alpha 1 gives 0 ms.
      targetedValueAnimator.setDuration((long) ((1.0f - alpha) * 150.0f));
  }

  @Override // com.google.firebase.inject.Deferred.DeferredHandler
  public final void handle(Provider provider) {
      CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.owner, provider);
  }
}
