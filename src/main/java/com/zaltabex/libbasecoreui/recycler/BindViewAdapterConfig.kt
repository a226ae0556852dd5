package com.zaltabex.libbasecoreui.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What an adapter of the kit needs: how to lay out, bind and answer clicks on rows, and the
 * optional header and footer. Row callbacks get the row's binding, its item and its data index.
 */
open class BindViewAdapterConfig {
    var layoutManger: RecyclerView.LayoutManager? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null
    var bindView: (ViewBinding, Any?, Int) -> Unit = { _, _, _ -> }
    var mOnItemClick: ((ViewBinding, Any?, Int) -> Unit)? = null
    var mOnItemLongClick: ((ViewBinding, Any?, Int) -> Unit)? = null
}

/**
 * The config that bindAdapter hands its block, typed by the item T and the row binding VB.
 */
@Suppress("UNCHECKED_CAST")
class TypedBindViewAdapterConfig<T, VB : ViewBinding> : BindViewAdapterConfig() {
    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = { binding, item, position -> block(binding as VB, item as T, position) }
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = { binding, item, position -> block(binding as VB, item as T, position) }
    }
}

/**
 * Sets this RecyclerView's layout manager and adapter from the config that block fills, and returns
 * the adapter; rows are inflated through VB's static inflate method.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    block: TypedBindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    val config = TypedBindViewAdapterConfig<T, VB>().apply(block)
    layoutManager = config.layoutManger
    val itemCallback = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
    return ConfiguredBindViewAdapter(this, config, itemCallback, VB::class.java).also {
        it.headerViewBinding = config.headerViewBinding
        it.footerViewBinding = config.footerViewBinding
        adapter = it
    } as ViewBindAdapter<T, VB>
}
