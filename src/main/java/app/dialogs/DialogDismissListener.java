/*
 * Forwards every dismissal of the dialog, whatever triggered it, to the MessageDialog listener's
 * onDismiss.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MessageDialog owner;

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final MessageDialog owner = this.owner;
        // A null owner is caught only here, when the dialog is dismissed, not in the constructor.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getListener().onDismiss();
    }

    public DialogDismissListener(final MessageDialog owner) {
        this.owner = owner;
    }
}
