/*
 * Feeds DiffUtil two arrays: items match only when they are the same reference, and contents match
 * when equals holds. Both arrays must be assigned before a diff runs.
 */
package ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

public final class ArrayDiffCallback<T> extends DiffUtil.Callback {
    public T[] newItems;
    public T[] oldItems;

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // A null old item throws NullPointerException here.
        return this.oldItems[oldPosition].equals(this.newItems[newPosition]);
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return this.oldItems[oldPosition] == this.newItems[newPosition];
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.length;
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.length;
    }
}
