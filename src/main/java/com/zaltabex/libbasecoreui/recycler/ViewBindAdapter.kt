package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items of type T shown through bindings of type VB, with an optional header before them
 * and an optional footer after them.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {

    companion object {
        const val typeNormal = 0
        const val typeHeader = 1
        const val typeFooter = 2
    }

    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    override fun getItemCount(): Int =
        super.getItemCount() + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }

    public override fun getItem(position: Int): T = super.getItem(position)

    /** The data index of the holder's row now, past the header. */
    fun itemIndex(holder: RecyclerView.ViewHolder): Int =
        holder.bindingAdapterPosition - (if (headerViewBinding != null) 1 else 0)
}

class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)

class HeaderViewHolder(val bindView: ViewBinding) : RecyclerView.ViewHolder(bindView.root)

class FooterViewHolder(val bindView: ViewBinding) : RecyclerView.ViewHolder(bindView.root)
