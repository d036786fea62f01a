/*
 * When its feature callback is called with true, installs a process-wide uncaught-exception
 * handler once. If the CrashShield feature is on, it also marks crash-shield state as enabled,
 * uploads stored shield reports as one batch of Graph requests, and turns CrashShield on. Each
 * valid report file becomes a request to the "<application id>/instruments" path, with the report
 * text stored under "crash_shield" and a callback bound to that report. The other methods notify a
 * DRM event dispatcher that keys were removed, build ADTS and default extractors, and read a
 * Player.PositionInfo from a Bundle.
 */
package app.anim;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;

import app.crash.CrashHandler;
import app.crash.CrashShieldState;
import app.crashshield.ShieldReport;
import app.crashshield.ShieldReportCallback;
import app.crashshield.ShieldReportFilter;
import app.extractor.ExtractorUtil;
import app.facebook.AppInfo;
import app.facebook.RequestBatch;
import app.instrument.ReportFiles;
import app.shield.CrashShield;
import app.util.Checks;

import com.facebook.GraphRequest;
import com.facebook.internal.y0_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldHandler implements AnimationHelper.AnimatorFactory, com.facebook.internal.r_2.a, Bundleable.Creator, Consumer, ExtractorsFactory {
   public static final CrashShieldHandler INSTANCE_ONE = new CrashShieldHandler();
   public static final CrashShieldHandler INSTANCE_TWO = new CrashShieldHandler();
   public static final CrashShieldHandler INSTANCE_THREE = new CrashShieldHandler();
   public static final CrashShieldHandler INSTANCE_FOUR = new CrashShieldHandler();

   @Override
   public final Animator getAnimator() {
      // Animator creation is left entirely to AnimationHelper.createAnimator.
      return AnimationHelper.createAnimator();
   }

   @Override
   public final void c(boolean enabled) {
      if (enabled) {
         CrashHandler.Manager manager = CrashHandler.MANAGER;
         // Holding the manager's lock makes the instance check and the install one step, so two
         // threads calling at once cannot install two handlers.
         synchronized(manager) {
            AppInfo appInfo = AppInfo.INSTANCE;
            // enable runs only when reporting is enabled, but the handler install below runs
            // either way.
            if (AppInfo.isReportingEnabled()) {
               manager.enable();
            }

            if (CrashHandler.instance != null) {
               CrashHandler.Manager current = CrashHandler.MANAGER;
               String tag = CrashHandler.tag;
            } else {
               // Install the crash handler in front of the previous default handler
               Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
               // The new handler is built with the previous default handler. Setting
               // CrashHandler.instance here sends every later call to the other branch.
               Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
            }
         }

         com.facebook.internal.r_2 features = com.facebook.internal.r_2.a;
         // The state flag, the report upload and CrashShield.enabled all depend on this one
         // feature check.
         if (com.facebook.internal.r_2.c(com.facebook.internal.r_2.b_2.CrashShield)) {
            CrashShieldState.enabled = true;
            if (AppInfo.isReportingEnabled() && !y0_2.C()) {
               File reportDir = ReportFiles.getReportDir();
               File[] files;
               if (reportDir == null) {
                  files = new File[0];
               } else {
                  files = reportDir.listFiles(ShieldReportFilter.INSTANCE);
                  // Both a missing directory and a null listing become an empty array, so the loop
                  // runs zero times and no batch is sent.
                  if (files == null) {
                     files = new File[0];
                  }
               }

               ArrayList<GraphRequest> requests = new ArrayList<>();
               int count = files.length;

               for(int index = 0; index < count; ++index) {
                  File file = files[index];
                  ShieldReport report = ((ShieldReport.Loader)null).load(file);
                  // Reports that fail isValid produce no request.
                  if (report.isValid()) {
                     JSONObject payload = new JSONObject();

                     try {
                        payload.put("crash_shield", report.toString());
                        GraphRequest.c_2 requestFactory = GraphRequest.j;
                        Object[] formatArgs = new Object[1];
                        AppInfo appInfo = AppInfo.INSTANCE;
                        formatArgs[0] = AppInfo.getApplicationId();
                        // With an application id of "123", the path becomes "123/instruments". The
                        // copyOf call only copies the one-element argument array.
                        String path = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                        Checks.checkNotNullValue(path, "java.lang.String.format(format, *args)");
                        GraphRequest request = requestFactory.i(null, path, payload, new ShieldReportCallback(report));
                        requests.add(request);
                     } catch (JSONException ignored) {
                     }
                  }
               }

               // All the requests go out together in one batch, and nothing is sent when the list
               // is empty.
               if (!requests.isEmpty()) {
                  RequestBatch batch = new RequestBatch(requests);
                  GraphRequest.j.d(batch);
               }
            }

            CrashShield shield = CrashShield.INSTANCE;
            // Set whenever the CrashShield feature check passed, even if reporting was disabled
            // and no reports were sent.
            CrashShield.enabled = true;
         }

         com.facebook.internal.r_2 threadFeatures = com.facebook.internal.r_2.a;
         com.facebook.internal.r_2.c(com.facebook.internal.r_2.b_2.ThreadCheck);
      }

   }

   @Override
   public final void accept(Object eventDispatcher) {
      ((DrmSessionEventListener.EventDispatcher)eventDispatcher).drmKeysRemoved();
   }

   @Override
   public final Extractor[] createExtractors() {
      return AdtsExtractor.a();
   }

   @Override
   public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      // This factory is passed along so the default extractor lookup can reach its
      // createExtractors.
      return ExtractorUtil.defaultExtractors(this, uri, responseHeaders);
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      return Player.PositionInfo.a(bundle);
   }
}
