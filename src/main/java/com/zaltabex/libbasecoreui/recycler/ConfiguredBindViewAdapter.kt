/*
 * Shows a diffed list of items in a RecyclerView, with an optional header and footer, using a
 * config object for row binding and clicks. onCreateViewHolder builds a header, footer or item
 * holder by view type. onBindViewHolder takes away the header's slot from the position, then hands
 * the row's ViewBinding, item and index to the config's bindView.
 */
package com.zaltabex.libbasecoreui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils

/**
 * viewBindingClass must have a static inflate(LayoutInflater, ViewGroup, Boolean), as generated
 * view binding classes do; it is found by reflection for each new item holder.
 */
class ConfiguredBindViewAdapter(
    val recyclerView: RecyclerView,
    val adapterConfig: BindViewAdapterConfig, itemCallback: DiffUtil.ItemCallback<Any>,
    val viewBindingClass: Class<out ViewBinding>
) : ViewBindAdapter<Any, ViewBinding>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeHeader -> {
                // Needs headerViewBinding to be non-null whenever this view type is asked for.
                HeaderViewHolder(headerViewBinding!!)
            }

            typeFooter -> {
                FooterViewHolder(footerViewBinding!!)
            }

            else -> {
                //获取 BindView 的泛型
                //实例化ViewBinding
                val viewBinding = viewBindingClass
                    .getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    )
                    .invoke(null, LayoutInflater.from(recyclerView.context), parent, false) as ViewBinding
                ViewBindViewHolder<ViewBinding>(viewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item rows are bound here; header and footer holders keep their bindings as they
        // are.
        if (getItemViewType(position) == typeNormal) {
            // With a header at position 0, position 3 maps to item 2; without a header it maps to
            // item 3.
            val itemPosition = if (headerViewBinding != null) position - 1 else position
            adapterConfig.bindView.invoke(
                (holder as ViewBindViewHolder<*>).bindView, getItem(itemPosition), itemPosition
            )
            // The click reads the row's index when clicked: a diffed update can move a row without
            // binding it again.
            holder.itemView.setOnClickListener {
                val index = itemIndex(holder)
                LogUtils.d(index.toString())
                adapterConfig.mOnItemClick
                    ?.invoke(holder.bindView, getItem(index), index)
            }
            // The listener gets this adapter and the holder, so it can find the row when the long
            // click happens.
            holder.itemView.setOnLongClickListener(
                BindViewLongClickListener(
                    adapterConfig, holder,
                    this
                )
            )
        }
    }


}
