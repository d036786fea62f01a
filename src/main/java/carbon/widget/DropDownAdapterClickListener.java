/*
 * Forwards a click on a drop-down row to the stored listener's c, passing the holder's itemView
 * and adapter position.
 */
package carbon.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class DropDownAdapterClickListener implements View.OnClickListener {

    public final DropDown.d_2 listener;
    public final DropDown.e_2 holder;

    public DropDownAdapterClickListener(DropDown.d_2 listener, DropDown.e_2 holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        w5.k_2 itemClickListener = listener;
        RecyclerView.ViewHolder viewHolder = holder;
        // A null listener fails here with NullPointerException before c is reached.
        Objects.requireNonNull(itemClickListener);
        // The position is read at click time. It can be RecyclerView.NO_POSITION (-1) while a
        // layout is pending.
        itemClickListener.c(viewHolder.itemView, viewHolder.getAdapterPosition());
    }
}
