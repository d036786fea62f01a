/*
 * Plain row holder for a button layout; it does not keep the binding.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonLayoutBinding

class ItemViewHolder(binding: ButtonLayoutBinding) : RecyclerView.ViewHolder(binding.root)
