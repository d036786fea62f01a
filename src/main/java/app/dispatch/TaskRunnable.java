/*
 * Runs one of five deferred actions chosen by kind over an untyped target and argument: notify a
 * query owner's holder, pass a listener to a static method on a dispatcher class, send one custom
 * app event for an application id, pre-acquire a DRM session for a format, or, for any other kind,
 * show a date-format error on a text input. The two-argument constructor fixes kind 2 for the
 * app-event case, so callers of that form pass no code.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.facebook.appevents.AppEvent;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public final Object argument;

    /**
     * Takes the application id and event for the app-event branch and stores kind 2.
     */
    public TaskRunnable(String argument, AppEvent target) {
        kind = 2;
        this.argument = argument;
        this.target = target;
    }

    public final Object target;
    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                QueryOwner owner = (QueryOwner) target;
                String query = (String) argument;
                // A null owner or query throws here, before the holder is notified.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "$query");
                owner.holder.onQuery();
                break;
            }
            case 1: {
                com.applovin.exoplayer2.d.g.a dispatcher = (com.applovin.exoplayer2.d.g.a) target;
                com.applovin.exoplayer2.d.g listener = (com.applovin.exoplayer2.d.g) argument;
                com.applovin.exoplayer2.d.g.a.d(dispatcher, listener);
                break;
            }
            case 2: {
                String applicationId = (String) argument;
                AppEvent event = (AppEvent) target;
                // When this check is true run returns at once and no event is sent.
                if (e9.a.b(v8.b_2.class)) {
                    return;
                }
                // Throwables from the body are caught and passed to e9.a.a with the outer class,
                // so a failing send never leaves run; the send itself has its own catch keyed to
                // v8.d_2.
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$event");
                    v8.d_2 sender = v8.d_2.a_5;
                    // The single event is turned into a list before it is sent under the
                    // CUSTOM_APP_EVENTS type.
                    List events = m8.c_2.k(event);
                    if (!e9.a.b(v8.d_2.class)) {
                        try {
                            sender.b(v8.d_2.a.CUSTOM_APP_EVENTS, applicationId, events);
                        } catch (Throwable th) {
                            e9.a.a(th, v8.d_2.class);
                        }
                    }
                } catch (Throwable th) {
                    e9.a.a(th, v8.b_2.class);
                }
                break;
            }
            case 3: {
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                Format format = (Format) argument;

                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // A session is acquired only while the manager has outstanding prepare calls and
                // the reference's flag e is false; checkNotNull throws if the playback looper is
                // unset. Only after acquiring is the reference added to the manager's preacquired
                // set.
                if (defaultDrmSessionManager.prepareCallsCount != 0
                        && !reference.e) {
                    reference.d = defaultDrmSessionManager.acquireSession(
                            Assertions.checkNotNull(defaultDrmSessionManager.playbackLooper),
                            reference.c,
                            format,
                            false);
                    reference.this$0.preacquiredSessionReferences.add(reference);
                }

                break;
            }
            default: {
                com.google.android.material.datepicker.d_2 dateInputValidator = (com.google.android.material.datepicker.d_2) target;
                String inputText = (String) argument;
                TextInputLayout textInputLayout = dateInputValidator.c;
                DateFormat dateFormat = dateInputValidator.d;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the user's text become character 160, the no-break space, so the
                // quoted input stays on one line.
                String sparseFormat =
                        String.format(
                                context.getString(R.string.mtrl_picker_invalid_format_use),
                                inputText.replace(' ', (char) 160));
                // The example formats the time from n_2.h's calendar with the validator's
                // DateFormat and passes the result through its c method.
                String format =
                        String.format(
                                context.getString(R.string.mtrl_picker_invalid_format_example),
                                dateInputValidator.c(
                                        dateFormat.format(
                                                new Date(com.google.android.material.datepicker.n_2.h().getTimeInMillis()))));
                // The three messages are joined by newlines into one error on the layout, after
                // which a() runs on the validator.
                textInputLayout.setError(invalidFormat + "\n" + sparseFormat + "\n" + format);
                dateInputValidator.a();
                break;
            }
        }
    }
}
