/*
 * Row holder that keeps its ProgressBaseBinding so adapters can reach the progress bar.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBaseBinding

class BindingViewHolder(val binding: ProgressBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
