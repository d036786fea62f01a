/*
 * When its feature callback is called with true, collects saved error-report files, keeps the ones
 * that have both a message and a timestamp, sorts them, and sends up to 1000 as a JSON array under
 * "error_reports". The class also supplies a decelerating animator, a consumer that reports loaded
 * DRM keys to an event dispatcher, PS and default extractor factories, and a Rating creator that
 * reads from a Bundle. It holds no state, so its four constants are interchangeable.
 */
package app.anim;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;

import app.errorreport.ErrorReport;
import app.errorreport.ErrorReportCallback;
import app.errorreport.ErrorReportComparator;
import app.errorreport.ErrorReportFilter;
import app.extractor.ExtractorUtil;
import app.facebook.AppInfo;
import app.instrument.ReportFiles;
import app.util.Checks;
import app.util.Lists;

import com.facebook.internal.y0_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.util.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public final class CrashReportHandler implements AnimationHelper.AnimatorFactory, com.facebook.internal.r_2.a, Bundleable.Creator, Consumer, ExtractorsFactory {
   public static final CrashReportHandler INSTANCE_ONE = new CrashReportHandler();
   public static final CrashReportHandler INSTANCE_TWO = new CrashReportHandler();
   public static final CrashReportHandler INSTANCE_THREE = new CrashReportHandler();
   public static final CrashReportHandler INSTANCE_FOUR = new CrashReportHandler();

   @Override
   public final Animator getAnimator() {
      TargetedValueAnimator animator = new TargetedValueAnimator();
      animator.setInterpolator(new DecelerateInterpolator());
      // The FadeInStarter and ButtonAnimatorAdapter are both bound to this new animator, so every
      // animator gets its own pair.
      animator.startCallback = new FadeInStarter(animator);
      animator.addUpdateListener(new ButtonAnimatorAdapter(animator, 0));
      return animator;
   }

   @Override
   public final void c(boolean enabled) {
      if (enabled) {
         AppInfo appInfo = AppInfo.INSTANCE;
         // Nothing is read or sent unless reporting is enabled and y0_2.C() returns false.
         if (AppInfo.isReportingEnabled() && !y0_2.C()) {
            File reportDir = ReportFiles.getReportDir();
            File[] files;
            // A missing report directory counts as having no files, but the sort and send below
            // still run, with an empty array.
            if (reportDir == null) {
               files = new File[0];
            } else {
               files = reportDir.listFiles(ErrorReportFilter.INSTANCE);
               // A null listing is passed to Checks.checkNotNullValue instead of being replaced
               // with an empty array, unlike the missing-directory case above.
               Checks.checkNotNullValue(
                  files,
                  "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }"
               );
            }

            // Only reports with both parts present are sent
            ArrayList reports = new ArrayList();
            int count = files.length;

            for(int index = 0; index < count; ++index) {
               ErrorReport report = new ErrorReport(files[index]);
               if (report.message != null && report.timestamp != null) {
                  reports.add(report);
               }
            }

            // Sorting comes before the cap, so ErrorReportComparator decides which reports fall
            // inside the first 1000.
            Lists.sortWith(reports, ErrorReportComparator.INSTANCE);
            JSONArray array = new JSONArray();
            // With 1500 kept reports, only the first 1000 after sorting go into the array; with
            // 40, all 40 go in.
            int limit = 1000;
            if (reports.size() < 1000) {
               limit = reports.size();
            }

            for(int index = 0; index < limit; ++index) {
               array.put(reports.get(index));
            }

            // The callback gets the whole sorted list, including any reports past the 1000 that
            // were put in the array.
            ReportFiles.sendReports("error_reports", array, new ErrorReportCallback(reports));
         }
      }

   }

   @Override
   public final void accept(Object eventDispatcher) {
      ((DrmSessionEventListener.EventDispatcher)eventDispatcher).drmKeysLoaded();
   }

   @Override
   public final Extractor[] createExtractors() {
      return PsExtractor.a();
   }

   @Override
   public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      // This factory is passed along with the Uri and headers, so ExtractorUtil.defaultExtractors
      // can reach its createExtractors.
      return ExtractorUtil.defaultExtractors(this, uri, responseHeaders);
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      return Rating.a(bundle);
   }
}
