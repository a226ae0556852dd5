/*
 * Sets up a RecyclerView as a three-column grid of the module's shared audio list and sends item
 * taps to a listener the caller supplies.
 */
package com.zenvatro.module_baizaoyin.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.zenvatro.module_baizaoyin.adapter.BaiZaoYinListAdapter
import com.zenvatro.module_baizaoyin.utils.BaiZaoYinModuleInitUtil

fun RecyclerView.initBaiZaoYinAdapter(onListClickListener: OnListClickListener<BaiZaoYinInfoEntity>): BaiZaoYinListAdapter {
    layoutManager = GridLayoutManager(context, 3)
    val adapter = BaiZaoYinListAdapter(context, BaiZaoYinModuleInitUtil.audioList)
    // The spacing's column count matches the grid's span of 3, and 15dp is converted to pixels for
    // the current screen.
    addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(15f), true))
    // Taps are forwarded unchanged to the caller's listener.
    adapter.setOnListClickListener { position, entity -> onListClickListener.itemClick(position, entity) }
    setAdapter(adapter)
    return adapter
}
