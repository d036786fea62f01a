/*
 * Clears the drop-down's G0 flag whenever the PopupWindow this listener is registered on is
 * dismissed.
 */
package carbon.widget;

import android.widget.PopupWindow;

public final class DropDownDismissListener implements PopupWindow.OnDismissListener {

    public final DropDown dropDown;

    public DropDownDismissListener(DropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public final void onDismiss() {
        dropDown.G0 = false;
    }
}
