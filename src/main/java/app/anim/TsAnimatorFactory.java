/*
 * A fieldless class with four interchangeable instances serving four roles. As an animator source
 * it builds a new decelerating TargetedValueAnimator. ResultCallback is its start step and fades
 * the view out, and a ValueUpdateDispatcher of type 0 receives the frames. Its extractor roles
 * hand out TS extractors and HLS chunk extractors from MediaParserHlsMediaChunkExtractor. The
 * feature callback starts the metrics sampler and its periodic scheduler.
 */
package app.anim;

import android.animation.Animator;
import android.net.Uri;
import android.view.animation.DecelerateInterpolator;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import app.crashshield.CrashShield;
import app.extractor.ExtractorUtil;
import app.facebook.AppInfo;
import app.metrics.MetricsSampler;
import app.metrics.MetricsScheduler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TsAnimatorFactory implements AnimatorHelpers.AnimatorSource, com.facebook.internal.r_2.a, ExtractorsFactory, HlsExtractorFactory {
  /**
   * With no fields, any constant can stand in for another.
   */
  public static final TsAnimatorFactory first = new TsAnimatorFactory();
  public static final TsAnimatorFactory second = new TsAnimatorFactory();
  public static final TsAnimatorFactory third = new TsAnimatorFactory();
  public static final TsAnimatorFactory fourth = new TsAnimatorFactory();

  @Override // app.anim.AnimatorHelpers.AnimatorSource
  public final Animator getAnimator() {
      TargetedValueAnimator targetedValueAnimator = new TargetedValueAnimator();
      targetedValueAnimator.setInterpolator(new DecelerateInterpolator());
      // ResultCallback is given this animator, so its fade-out range is set on the same instance.
      targetedValueAnimator.startCallback = new ResultCallback(targetedValueAnimator);
      targetedValueAnimator.addUpdateListener(new ValueUpdateDispatcher(targetedValueAnimator, 0));
      return targetedValueAnimator;
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors() {
      // The no-argument variant returns the TS extractor array.
      return TsExtractor.a();
  }

  @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
  public final Extractor[] createExtractors(Uri uri, Map map) {
      // Passes this factory, the URI and the header map to ExtractorUtil and returns its array
      // unchanged.
      return ExtractorUtil.createExtractors(this, uri, map);
  }

  // Starts the sampler once and schedules the periodic task when the feature is enabled.
  @Override // com.facebook.internal.r_2.a
  public final void c(boolean z) {
      // A false flag leaves both the sampler and the scheduler untouched.
      if (z) {
          MetricsSampler metricsSampler = MetricsSampler.INSTANCE;
          // Locking on MetricsSampler.class serialises concurrent callers, and only the caller
          // that flips started from false to true runs the body below.
          synchronized (MetricsSampler.class) {
              // When CrashShield has disabled the class, started is not set and nothing runs.
              if (!CrashShield.isDisabled(MetricsSampler.class)) {
                  try {
                      // getAndSet both tests and sets. The flag is set even when AppInfo is not
                      // enabled, so later calls will not retry the start.
                      if (!MetricsSampler.started.getAndSet(true)) {
                          AppInfo appInfo = AppInfo.INSTANCE;
                          if (AppInfo.isEnabled()) {
                              MetricsSampler.start();
                          }
                          MetricsScheduler metricsScheduler = MetricsScheduler.INSTANCE;
                          // The scheduler starts whether or not the sampler itself was started,
                          // provided its own class is not disabled.
                          if (!CrashShield.isDisabled(MetricsScheduler.class)) {
                              try {
                                  // The task runs at once (delay 0) and then at a fixed rate of
                                  // every 500 ms.
                                  MetricsScheduler.executor.scheduleAtFixedRate(MetricsScheduler.task, 0, 500, TimeUnit.MILLISECONDS);
                              } catch (Throwable th) {
                                  // A failure to schedule goes to CrashShield under the
                                  // scheduler's class instead of escaping to the outer catch.
                                  CrashShield.handleThrowable(th, MetricsScheduler.class);
                              }
                          }
                      }
                  } catch (Throwable th2) {
                      // Any other throwable from the start sequence is handed to CrashShield under
                      // MetricsSampler's class.
                      CrashShield.handleThrowable(th2, MetricsSampler.class);
                  }
              }
          }
      }
  }

  @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
  public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
      // All seven arguments are forwarded in their original order.
      return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
  }
}
