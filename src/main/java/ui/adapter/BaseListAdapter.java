/*
 * Empty abstract RecyclerView adapter base, typed by view holder and item type.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, I> extends RecyclerView.Adapter<VH> {
}
