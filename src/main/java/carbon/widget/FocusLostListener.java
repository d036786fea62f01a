/*
 * Runs the stored FocusCallback each time the view loses focus; gaining focus is ignored. It is
 * the mirror image of FocusGainedListener.
 */
package carbon.widget;

import android.view.View;

public final class FocusLostListener implements View.OnFocusChangeListener {

    public final FocusCallback listener;

    public FocusLostListener(FocusCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusCallback focusCallback = listener;
        int[] attrs = EditText.k0;
        if (!hasFocus) focusCallback.onAction();
    }
}
