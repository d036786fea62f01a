/*
 * Routes each drag step of a clip to the fragment as a from/to position pair, and calls
 * reloadItems once the held row is let go.
 */
package app.callback

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base3.EditVideoControllerFragment

/**
 * Drags the clips of the editor's horizontal list to reorder them; rows are redrawn when a drag
 * ends.
 */
class ItemTouchCallback(private val fragment: EditVideoControllerFragment) : ItemTouchHelper.Callback() {
    /**
     * Swipe flags are 0, so onSwiped is never called.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        fragment.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move happened, so the drag continues from the
        // target position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        fragment.reloadItems()
    }
}
