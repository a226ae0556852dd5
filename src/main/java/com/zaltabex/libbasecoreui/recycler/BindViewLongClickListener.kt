package com.zaltabex.libbasecoreui.recycler

import android.view.View

/**
 * Hands a long click on a row to the config's long-click callback with the row's data index.
 */
class BindViewLongClickListener(
    private val adapterConfig: BindViewAdapterConfig,
    private val holder: ViewBindViewHolder<*>,
    private val adapter: ViewBindAdapter<*, *>,
    private val index: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val onLongClick = adapterConfig.mOnItemLongClick ?: return false
        onLongClick(holder.bindView, adapter.getItem(index), index)
        return true
    }
}
