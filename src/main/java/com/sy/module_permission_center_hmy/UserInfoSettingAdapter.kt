/*
 * Binds a string list into ModulePermissionItemSettingBinding rows of a RecyclerView, next to an
 * optional header and footer whose bindings the ViewBindAdapter base provides. onCreateViewHolder
 * returns a holder matching the view type, and onBindViewHolder sends each normal row's binding,
 * string and data index to BindViewAdapterConfig, which populates the row and carries the click
 * callbacks. Creating a header or footer row requires that binding to be set on the base first.
 */
package com.sy.module_permission_center_hmy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding

class UserInfoSettingAdapter(
    private val recyclerView: RecyclerView,
    private val adapterConfig : BindViewAdapterConfig,
    callback: DiffUtil.ItemCallback<String>
) : ViewBindAdapter<String, ModulePermissionItemSettingBinding>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == typeHeader) {
            holder = HeaderViewHolder(headerViewBinding!!)
        } else if (viewType == typeFooter) {
            holder = FooterViewHolder(footerViewBinding!!)
        } else {
            // item binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean)
            val viewBinding: ModulePermissionItemSettingBinding = ModulePermissionItemSettingBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(recyclerView.context), parent, false) as ModulePermissionItemSettingBinding

            // Inflating with attachToParent false leaves attaching the row view to RecyclerView
            // while still using parent for layout params.
            holder = ViewBindViewHolder<ModulePermissionItemSettingBinding>(viewBinding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer positions fall through untouched: no binding call and no listeners.
        if (getItemViewType(position) == typeNormal) {
            var position = position
            // skip the header row when mapping to the data index
            if (null != headerViewBinding) {
                // The data index is the adapter position less the header row: position 2 under a
                // header reads item 1.
                position -= 1
            }
            adapterConfig.bindView(
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(position),
                position

            )
            // Both click handlers read the row's index when clicked: a diffed update can move a row
            // without binding it again.
            holder.itemView.setOnClickListener {
                val finalPosition = itemIndex(holder)
                LogUtils.d(finalPosition.toString())
                // Nothing is invoked when mOnItemClick is null.
                adapterConfig.mOnItemClick?.apply {
                    invoke(holder.bindView, getItem(finalPosition), finalPosition)
                }
            }
            // Built anew on every bind, this listener replaces any long-click listener the
            // recycled view had.
            val longClickListener= LongClickListener(
                this@UserInfoSettingAdapter.adapterConfig,
                holder,
                this@UserInfoSettingAdapter
            )
            holder.itemView.setOnLongClickListener(longClickListener)
        }
    }
}
