/*
 * RecyclerView adapter over an item array that tracks a selected list and wires each bound row to
 * ItemClickListener, which reads items, mode, selected and the listeners directly. Items are
 * matched by identity, and with mode NONE no selection is recorded.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import selection.SelectionMode;
import stream.ListStream;

public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder, I> extends BaseListAdapter<VH, I> {
    public ArrayDiffCallback<I> differ;
    public I[] items;
    public carbon.widget.RecyclerView.e_2<I> listener;
    public HashMap listenersByClass = new HashMap();
    public SelectionMode mode = SelectionMode.NONE;
    public ArrayList<I> selected = new ArrayList<>();
    public boolean selectable = true;

    /**
     * Identity scan that returns the first matching index, or -1; an equal but distinct object is
     * not found.
     */
    public final int indexOf(I obj) {
        for (int i = 0; i < this.items.length; i++) {
            if (this.items[i] == obj) {
                return i;
            }
        }
        return -1;
    }

    public final void setSelected(List<I> list) {
        // Swaps in a fresh list and refreshes every old selection with FALSE before adding new
        // ones, so rows dropped from the selection are redrawn. Entries of list that are not in
        // items by identity are skipped.
        ArrayList<I> arrayList = this.selected;
        this.selected = new ArrayList<>();
        Iterator<I> it = arrayList.iterator();
        while (it.hasNext()) {
            I next = it.next();
            notifyItemChanged(indexOf(next), Boolean.FALSE);
        }
        if (this.mode != SelectionMode.NONE) {
            Iterator<I> listIt = list.iterator();
            while (listIt.hasNext()) {
                I item = listIt.next();
                int indexOf = indexOf(item);
                if (indexOf != -1) {
                    this.selected.add(item);
                    notifyItemChanged(indexOf, Boolean.TRUE);
                }
            }
        }
    }

    public SelectionAdapter(I[] items) {
        this.items = items;
    }

    public final List<Integer> getSelectedPositions() {
        return ListStream.of(this.selected).map(new LambdaCallback(this, 0)).toList();
    }

    public SelectionAdapter() {
        this.items = (I[]) new Object[0];
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        // Ids are positions, so they change when items move.
        return (long) i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(VH vh, int i) {
        // A new listener is attached on each bind, so a subclass overriding this must call super
        // to keep tap handling.
        vh.itemView.setOnClickListener(new ItemClickListener(this, vh));
    }
}
