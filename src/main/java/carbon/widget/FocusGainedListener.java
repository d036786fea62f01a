/*
 * Calls a on the stored l1_2 each time the view gains focus. Losing focus does nothing.
 */
package carbon.widget;

import android.view.View;

public final class FocusGainedListener implements View.OnFocusChangeListener {

    public final l1_2 listener;

    public FocusGainedListener(l1_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        l1_2 callback = listener;
        int[] attrs = EditText.k0;
        if (hasFocus) callback.a();
    }
}
