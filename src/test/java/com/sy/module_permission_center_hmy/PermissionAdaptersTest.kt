package com.sy.module_permission_center_hmy

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemUserinfoBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PermissionAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private fun <T : Any> sameItems() = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    /** Binds the second row behind a header, as a RecyclerView does, then clicks and long-clicks it. */
    private fun <T : Any> assertRowsReportDataIndex(items: List<T>, create: (BindViewAdapterConfig) -> ViewBindAdapter<T, *>) {
        val reported = mutableListOf<Pair<Any?, Int>>()
        val config = BindViewAdapterConfig().apply {
            headerViewBinding = ModulePermissionItemSettingBinding.inflate(LayoutInflater.from(context))
            bindView = { binding, item, index ->
                if (binding is ModulePermissionItemUserinfoBinding) binding.tvPermissionValue.text = (item as Pair<*, *>).second.toString()
                reported += item to index
            }
            mOnItemClick = { _, item, index -> reported += item to index }
            mOnItemLongClick = { _, item, index -> reported += item to index }
        }
        val adapter = create(config)
        adapter.headerViewBinding = config.headerViewBinding
        adapter.submitList(items)
        assertEquals(items.size + 1, adapter.itemCount)
        assertTrue(adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(0)) is HeaderViewHolder)

        val holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        holder.itemView.performClick()
        assertTrue(holder.itemView.performLongClick())
        assertEquals(List(3) { items[1] to 1 }, reported)
    }

    @Test
    fun everyAdapterReportsTheHeaderShiftedIndex() {
        val names = listOf("位置信息", "相机", "存储")
        assertRowsReportDataIndex(names) { AgreementSettingAdapter(recyclerView, it, sameItems()) }
        assertRowsReportDataIndex(names) { PermissionManagerAdapter(recyclerView, it, sameItems()) }
        assertRowsReportDataIndex(names) { UserInfoSettingAdapter(recyclerView, it, sameItems()) }
        val info = listOf("昵称" to "小兔", "性别" to "女", "生日" to "1月1日")
        assertRowsReportDataIndex(info) { UserInfoAdapter(recyclerView, it, sameItems()) }
    }
}
