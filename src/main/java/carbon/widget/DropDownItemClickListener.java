/*
 * Forwards a click on a drop-down item to the stored listener's c with the holder's itemView and
 * adapter position.
 */
package carbon.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class DropDownItemClickListener implements View.OnClickListener {

    public final DropDown.c_2 listener;
    public final DropDown.k_2 holder;

    public DropDownItemClickListener(DropDown.c_2 listener, DropDown.k_2 itemHolder) {
        this.listener = listener;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View v) {
        w5.k_2 itemClickListener = listener;
        RecyclerView.ViewHolder viewHolder = holder;
        Objects.requireNonNull(itemClickListener);
        // getAdapterPosition is taken at click time, so it follows moves since binding. It may be
        // RecyclerView.NO_POSITION (-1) during a pending layout.
        itemClickListener.c(viewHolder.itemView, viewHolder.getAdapterPosition());
    }
}
