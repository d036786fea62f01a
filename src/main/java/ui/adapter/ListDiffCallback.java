/*
 * List-backed counterpart of ArrayDiffCallback for DiffUtil: items match by reference, contents
 * match by equals, and sizes come from the lists. Both lists must be assigned before diffing.
 */
package ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback<T> extends DiffUtil.Callback {
    public List<T> newItems;
    public List<T> oldItems;

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return this.oldItems.get(oldPosition).equals(this.newItems.get(newPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Reference test, so an equal copy counts as a different item.
        return this.oldItems.get(oldPosition) == this.newItems.get(newPosition);
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
