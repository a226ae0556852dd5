package com.zaltabex.libbasecoreui.recycler

import android.view.View

/**
 * Hands a long click on a row to the config's long-click callback with the row's data index at
 * the time of the click.
 */
class BindViewLongClickListener(
    private val adapterConfig: BindViewAdapterConfig,
    private val holder: ViewBindViewHolder<*>,
    private val adapter: ViewBindAdapter<*, *>
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val onLongClick = adapterConfig.mOnItemLongClick ?: return false
        val index = adapter.itemIndex(holder)
        onLongClick(holder.bindView, adapter.getItem(index), index)
        return true
    }
}
