/*
 * Click listener with four behaviours chosen by the tag given at construction, each applied to the
 * stored target. Tag 0 finds the Activity behind a Toolbar's context and calls a() on it when it
 * implements d2_2, or sends it a back press otherwise. Tag 1 gives a ModeDialog its disabled theme
 * and reports the mode as off. Tag 2 tells a FloatingExpandView's listener to close. Any other tag
 * dismisses an ActionDialog after requiring its action to be non-null.
 */
package carbon.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.weltatra.videoeditor.screenrecorder.ui.component.floating.FloatingExpandView;

import java.util.Objects;

import actiondialog.ActionDialog;
import runtime.Intrinsics;
import app.dialogs.ModeDialog;

public final class c2_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    @Override
    public final void onClick(View view) {
        switch (c) {
            case 0:
                {
                    View toolbar = (Toolbar) this.d;
                    int[] toolbarAttrs = Toolbar.M;
                    // Nothing happens when the toolbar has no context.
                    if (toolbar.getContext() != null) {
                        Context context;
                        // Unwrap the context until the hosting activity is found
                        for (context = toolbar.getContext(); !(context instanceof Activity); context = ((ContextWrapper) context)
                                .getBaseContext()) {}
                        // An activity implementing d2_2 gets a() instead of the default back
                        // press.
                        if (context instanceof d2_2) {
                            ((d2_2) context).a();
                        } else {
                            ((Activity) context).onBackPressed();
                        }
                    }
                    return;
                }
            case 1:
                {
                    ModeDialog modeDialog = (ModeDialog) this.d;
                    int defaultState = ModeDialog.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(modeDialog, "this$0");
                    // The theme is applied before onModeChanged(false) is sent to the listener.
                    modeDialog.applyDisabledTheme();
                    modeDialog.listener.onModeChanged(false);
                    return;
                }
            case 2:
                {
                    FloatingExpandView expandView = (FloatingExpandView) this.d;
                    int defaultValue = FloatingExpandView.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(expandView, "this$0");
                    expandView.listener.onClose();
                    return;
                }
            default:
                {
                    ActionDialog dialog = (ActionDialog) this.d;
                    int defaultValue = ActionDialog.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // Throws a NullPointerException before dismissing if the dialog's action is
                    // null.
                    Objects.requireNonNull(dialog.action);
                    dialog.dismiss();
                    return;
                }
        }
    }

    public c2_2(Object o, int i) {
        c = i;
        d = o;
    }
}
