/*
 * Handles the click that selects mode 0 in ModeDialog: it highlights option 0 first, then reports
 * mode 0 to the dialog's listener.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final ModeDialog owner;

    @Override
    public final void onClick(View view) {
        final ModeDialog option0 = this.owner;
        Intrinsics.checkNotNullParameter(option0, "this$0");
        option0.highlightOption0();
        option0.getListener().onModeSelected(0);
    }

    public ToggleClickListener(final ModeDialog owner) {
        this.owner = owner;
    }
}
