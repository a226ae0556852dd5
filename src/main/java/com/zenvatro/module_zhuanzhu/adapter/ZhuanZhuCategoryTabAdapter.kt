/*
 * Supplies CommonNavigator with one SimplePagerTitleView per title, coloured with the module's
 * normal and selected tab colours. The listener is optional and set after construction; a tap made
 * while none is set still moves the indicator.
 */
package com.zenvatro.module_zhuanzhu.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_zhuanzhu.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab titles for a CommonNavigator: a tap marks the tab in the indicator and reports its index
 * (as both position and data).
 */
open class ZhuanZhuCategoryTabAdapter(private val indicator: MagicIndicator, private val titles: List<String>) :
    CommonNavigatorAdapter() {
    private var listener: OnListClickListener<Int>? = null

    fun setOnListClickListener(listener: OnListClickListener<Int>) {
        this.listener = listener
    }

    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
        text = titles[index]
        normalColor = ContextCompat.getColor(context, R.color.zhuanzhu_tab_normal)
        selectedColor = ContextCompat.getColor(context, R.color.zhuanzhu_tab_selected)
        setOnClickListener {
            // The selection is shown only through this call, since nothing in this class links the
            // indicator to a pager.
            indicator.onPageSelected(index)
            listener?.itemClick(index, index)
        }
    }
}
