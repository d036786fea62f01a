/*
 * Handles a row tap for SelectionAdapter. It turns the holder's current adapter position into an
 * item, fires the listener registered for that item's class, then the general listener, and
 * afterwards updates the adapter's selected list according to its mode. Each selection change is
 * announced through notifyItemChanged with a Boolean payload: TRUE for selected, FALSE for
 * deselected.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import selection.SelectionMode;

public final class ItemClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(SelectionAdapter selectionAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = selectionAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectionAdapter selectionAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Objects.requireNonNull(selectionAdapter);
        // The clicked view is replaced by the holder's itemView, so listeners and the
        // focusable-and-clickable test see the row root.
        view = viewHolder.itemView;
        int adapterPosition = viewHolder.getAdapterPosition();
        // A negative position, such as when the holder has no current adapter position, is dropped
        // before any callback runs.
        if (adapterPosition >= 0) {
            Object[] items = selectionAdapter.items;
            if (!(adapterPosition > items.length)) {
                Object item = items[adapterPosition];
                // Lookup uses the exact runtime class, so a listener keyed by a superclass is not
                // found.
                carbon.widget.RecyclerView.e_2 classListener = (carbon.widget.RecyclerView.e_2) selectionAdapter.listenersByClass.get(item.getClass());
                if (classListener != null) {
                    classListener.a(view, item, adapterPosition);
                }
                carbon.widget.RecyclerView.e_2 listener = selectionAdapter.listener;
                if (listener != null) {
                    listener.a(view, item, adapterPosition);
                }
                SelectionMode selectionMode = selectionAdapter.mode;
                if (selectionMode != SelectionMode.NONE && view.isFocusable() && view.isClickable()) {
                    if (selectionAdapter.mode == SelectionMode.SINGLE) {
                        // At most one item stays selected, because any prior selection is cleared
                        // and refreshed first. Tapping the already-selected item clears it and
                        // then re-adds it, so it stays selected.
                        if (selectionAdapter.selected.size() > 0) {
                            int previousIndex = selectionAdapter.indexOf(selectionAdapter.selected.get(0));
                            selectionAdapter.selected.clear();
                            selectionAdapter.notifyItemChanged(previousIndex, Boolean.FALSE);
                        }
                        int itemIndex = selectionAdapter.indexOf(item);
                        selectionAdapter.selected.add(item);
                        selectionAdapter.notifyItemChanged(itemIndex, Boolean.TRUE);
                    } else if (selectionAdapter.mode == SelectionMode.MULTI) {
                        // Toggles membership. selected is searched with equals, while the
                        // adapter's indexOf uses identity to find the row to refresh.
                        int selectedIndex = selectionAdapter.selected.indexOf(item);
                        int itemIndex = selectionAdapter.indexOf(item);
                        if (selectedIndex != -1) {
                            selectionAdapter.selected.remove(item);
                            selectionAdapter.notifyItemChanged(itemIndex, Boolean.FALSE);
                        } else {
                            selectionAdapter.selected.add(item);
                            selectionAdapter.notifyItemChanged(itemIndex, Boolean.TRUE);
                        }
                    }
                }
            }
        }
    }
}
