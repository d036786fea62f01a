/*
 * Shows in-memory Bitmaps as image tiles in a RecyclerView, one tile per entry of the inherited
 * items list. Since getItemViewType returns 0 for every position, onCreateViewHolder builds a
 * BitmapHolder from item_image, and onBindViewHolder passes the bitmap at that position to Glide,
 * which fills the holder's image view.
 */
package app.timeline

import com.weltatra.videoeditor.screenrecorder.R
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ItemViewHolder
import app.binding.ButtonLayoutBinding
import app.binding.ImageOnlyBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class BitmapAdapter(
    private val context: Context,
    list: java.util.ArrayList<Bitmap>
) : BaseListAdapter<Bitmap>(list) {
    
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BitmapHolder) {
            val bitmap = items[position]
            // Disk caching is off, so nothing from these bitmaps is written to Glide's disk cache.
            // default_avatar shows until the load finishes, and loading into a recycled image view
            // replaces that view's earlier request.
            Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .clone()
                .placeholder(R.mipmap.default_avatar)
                .into(holder.binding.imageView)

        } else if (holder is ItemViewHolder) {
            // do nothing

        } else if (holder is BindingViewHolder) {
            holder.binding.progressBar.visibility =
                if (!lastPage) VISIBLE else GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when(viewType) {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            0 -> BitmapHolder(DataBindingUtil.inflate(inflater, R.layout.item_image, parent, false))
            else -> ItemViewHolder(ButtonLayoutBinding.inflate(inflater, parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    private class BitmapHolder(
        val binding: ImageOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
