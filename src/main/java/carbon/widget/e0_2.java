/*
 * Runnable with four tasks chosen by the tag given at construction. Tag 0 calls b(0) on a
 * LinearLayout. Tag 1 treats the target as an app ID, sends device details to that app's
 * app_indexing_session Graph API path and records whether the response enables app indexing. Tag 2
 * calls e() on a StreamVolumeManager. Any other tag resets a CompressVideoViewModel's state to
 * idle.
 */
package carbon.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressState;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import appindexing.AppIndexingManager;
import appindexing.ViewIndexer;
import crashshield.CrashShield;
import deviceinfo.DeviceUtils;
import runtime.Intrinsics;
import app.facebook.AppInfo;

public final class e0_2 implements Runnable {
    public final int c;
    public final Object d;

    @Override
    public final void run() {
        switch (c) {
            case 0:
                {
                    ((LinearLayout) this.d).b(0);
                    return;
                }
            case 1:
                {
                    String appId = (String) this.d;
                    AppIndexingManager manager = AppIndexingManager.INSTANCE;
                    String disabledFlag = "0";
                    // Skipped entirely while the class is flagged as crashing; in that case
                    // isCheckingSession keeps its current value.
                    if (!CrashShield.isObjectCrashing(AppIndexingManager.class)) {
                        try {
                            Bundle bundle = new Bundle();
                            AppInfo appInfo = AppInfo.INSTANCE;
                            Context context = AppInfo.getApplicationContext();
                            com.facebook.internal.b_2 deviceInfo = com.facebook.internal.b_2.f.b(context);
                            // The extinfo array holds five strings in fixed order: device model,
                            // the device info's a() value, the literal "0", an emulator flag and
                            // the locale.
                            JSONArray array = new JSONArray();
                            String model = Build.MODEL;
                            // Null values become empty strings so every entry keeps its position.
                            array.put(model == null ? "" : model);
                            if ((deviceInfo == null ? null : deviceInfo.a()) != null) {
                                array.put(deviceInfo.a());
                            } else {
                                array.put("");
                            }
                            array.put("0");
                            // "1" on an emulator, "0" otherwise.
                            array.put(DeviceUtils.isEmulator() ? "1" : disabledFlag);
                            Locale locale = com.facebook.internal.y0_2.p();
                            // Language and country joined by an underscore, for example en_US.
                            array.put(locale.getLanguage() + "_" + locale.getCountry());
                            String extInfo = array.toString();
                            Intrinsics.checkNotNullExpressionValue(extInfo, "extInfoArray.toString()");
                            bundle.putString("device_session_id", AppIndexingManager.getCurrentDeviceSessionId());
                            bundle.putString("extinfo", extInfo);
                            GraphRequest.c_2 companion = GraphRequest.j;
                            // Formatted with Locale.US so the path does not depend on the device
                            // locale; an app ID of 123 gives 123/app_indexing_session.
                            String path = String.format(Locale.US, "%s/app_indexing_session",
                                    Arrays.copyOf(new Object[]{appId}, 1));
                            Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(locale, format, *args)");
                            // The request runs and its JSON body is read; a null body counts as
                            // disabled, as does a missing is_app_indexing_enabled key.
                            JSONObject response = companion.j(path, bundle, null).c().b;
                            AtomicBoolean enabled = AppIndexingManager.isAppIndexingEnabled;
                            enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false));
                            // When disabled the device session ID is cleared; when enabled the
                            // view indexer, if present, is scheduled.
                            if (!enabled.get()) {
                                AppIndexingManager.deviceSessionId = null;
                            } else {
                                ViewIndexer viewIndexer = AppIndexingManager.viewIndexer;
                                if (viewIndexer != null) {
                                    viewIndexer.schedule();
                                }
                            }
                            // Reached only when nothing above throws; on a throw the flag keeps
                            // its value and the error goes to CrashShield.
                            AppIndexingManager.isCheckingSession = false;
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, AppIndexingManager.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    StreamVolumeManager volumeManager = (StreamVolumeManager) this.d;
                    int streamValue = ((StreamVolumeManager.a) null).b;
                    volumeManager.e();
                    return;
                }
            default:
                {
                    CompressVideoViewModel viewModel = (CompressVideoViewModel) this.d;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    androidx.lifecycle.s_2<CompressState> state = viewModel.compressState;
                    CompressState.Companion companion = CompressState.Companion;
                    // Posts CompressState.IDLE to the view model's compressState holder.
                    state.i(CompressState.IDLE);
                    return;
                }
        }
    }

    public e0_2(Object o, int i) {
        c = i;
        d = o;
    }
}
