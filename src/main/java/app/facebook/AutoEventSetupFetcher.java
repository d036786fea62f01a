/*
 * Refreshes the stored auto-event-setup flag from a Graph API request and stamps it with the time
 * captured at construction. run first checks the CrashShield guard and the
 * AutoEventSetup.isFeatureEnabled switch. It then needs app settings whose j flag is set and a
 * non-null advertiser ID before it sends the request. A non-null JSON result updates the shared
 * AutoEventSetup.settings object and saves it, and AutoEventSetup.isRunning is cleared at the end
 * of the try block.
 */
package app.facebook;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;

import org.json.JSONObject;

import app.crashshield.CrashShield;

public final class AutoEventSetupFetcher implements Runnable {
    /**
     * Supplied by the creator rather than read when run executes; it becomes settings.timestamp on
     * a successful fetch.
     */
    public final long timestamp;
    
    public AutoEventSetupFetcher(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        // While CrashShield has flagged AutoEventSetup, nothing runs, including the reset of
        // isRunning.
        if (!CrashShield.isCrashing(AutoEventSetup.class)) {
            try {
                if (AutoEventSetup.isFeatureEnabled.isEnabled()) {
                    com.facebook.internal.y_2 settingsManager = com.facebook.internal.y_2.a_5;
                    AppInfo appInfo = AppInfo.INSTANCE;
                    com.facebook.internal.u_2 appSettings = com.facebook.internal.y_2.f(AppInfo.getApplicationId(), false);
                    // Null settings or a false j flag skip the request, leaving the stored
                    // settings untouched.
                    if (appSettings != null && appSettings.j) {
                        Context context = AppInfo.getApplicationContext();
                        com.facebook.internal.b_2 identifiers = com.facebook.internal.b_2.f.b(context);
                        String advertiserId;
                        if (identifiers == null) {
                            advertiserId = null;
                        } else {
                            advertiserId = identifiers.a();
                        }

                        // Without an advertiser ID no request is sent, since it is a required
                        // request parameter.
                        if (advertiserId != null) {
                            Bundle parameters = new Bundle();
                            parameters.putString("advertiser_id", advertiserId);
                            parameters.putString("fields", "auto_event_setup_enabled");
                            GraphRequest request = GraphRequest.j.h(null, "app", null);
                            request.d = parameters;
                            JSONObject result = request.c().jsonObject;
                            if (result != null) {
                                AutoEventSetup.Settings settings = AutoEventSetup.settings;
                                // A response lacking the field is read as false.
                                settings.enabled = result.optBoolean("auto_event_setup_enabled", false);
                                settings.timestamp = timestamp;
                                AutoEventSetup.INSTANCE.save(settings);
                            }
                        }
                    }
                }

                AutoEventSetup.isRunning.set(false);
            } catch (Throwable e) {
                CrashShield.handleThrowable(e, AutoEventSetup.class);
            }
        }

    }
}
