/*
 * Click handler for one bottom navigation item, capturing the navigation view, the item's holder,
 * the item and its position when it is created. A click on a holder whose view is not the current
 * selection moves the selected flag from the old view to the new one and stores the new view in
 * R_2. It then notifies the navigation view's T listener. Clicking the item that is already
 * selected does nothing.
 */
package carbon.widget;

import android.view.View;

import java.util.Objects;

import holder.ItemHolder;

public final class d_2 implements View.OnClickListener {
    public final BottomNavigationView c;
    public final ItemHolder d;
    public final BottomNavigationView.a e;
    public final int f;

    @Override
    public final void onClick(View view) {
        BottomNavigationView navigationView = c;
        ItemHolder holder = d;
        BottomNavigationView.a item = e;
        int position = this.f;
        int navigationConstant = BottomNavigationView.U;
        Objects.requireNonNull(navigationView);
        // Reselecting the current view skips both the state change and the listener call.
        if (holder.getView() != navigationView.R_2) {
            View newSelected = holder.getView();
            View oldSelected = navigationView.R_2;
            // The first selection has no previous view to clear.
            if (oldSelected != null) {
                oldSelected.setSelected(false);
            }
            navigationView.R_2 = newSelected;
            if (newSelected != null) {
                newSelected.setSelected(true);
            }
            RecyclerView.e_2<BottomNavigationView.a> listener = navigationView.T;
            if (listener != null) {
                // The listener is called after the selection state has changed, with the position
                // captured when this handler was made.
                listener.a(holder.getView(), item, position);
            }
        }
    }

    public d_2(BottomNavigationView navigationView, ItemHolder holder, BottomNavigationView.a item, int position) {
        c = navigationView;
        d = holder;
        e = item;
        this.f = position;
    }
}
