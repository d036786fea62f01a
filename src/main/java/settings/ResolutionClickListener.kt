package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tap on a single-choice row: reports the row bound at that position. */
class ResolutionClickListener(
    private val adapter: ResolutionAdapter,
    private val position: Int,
    holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onSettingSelected(position, SettingType.SingleChoice)
    }
}
