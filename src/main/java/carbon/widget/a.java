/*
 * Listens for editor actions and passes the action id, together with the wrapped field, to
 * AutoCompleteEditText.s.
 */
package carbon.widget;

import android.view.KeyEvent;

/** Forwards editor actions to the owning AutoCompleteEditText. */
public final class a implements android.widget.TextView.OnEditorActionListener {
    public final AutoCompleteEditText editText;

    public a(AutoCompleteEditText editText) {
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(android.widget.TextView textView, int actionId, KeyEvent keyEvent) {
        AutoCompleteEditText.s(this.editText, actionId);
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs.
        return false;
    }
}
