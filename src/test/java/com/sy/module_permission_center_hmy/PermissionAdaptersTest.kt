/*
 * Checks that four ViewBindAdapter-based adapters pass each row's index in the data list, not its
 * adapter position, to the bind, click and long-click callbacks. Each adapter gets a
 * BindViewAdapterConfig whose callbacks record item and index pairs, is given a list and is
 * attached to one shared RecyclerView in a Robolectric activity. With a header, the data index is
 * one less than the adapter position. After the header is removed and the first item dropped, a
 * row that moved without a rebind must still report its new index. idleUntil keeps draining the
 * main looper until the diffed list is laid out.
 */
package com.sy.module_permission_center_hmy

import android.app.Activity
import android.os.Looper.getMainLooper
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionAdaptersTest {
    /**
     * Built and resumed once per test instance; the RecyclerView below uses it as context and as
     * the window that lays it out.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Shared by every adapter in the test, each call of assertRowsReportDataIndex attaches a new
     * adapter to it; setContentView attaches it so layout runs and view holders exist.
     */
    private val recyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        activity.setContentView(this)
    }

    /**
     * Items match by equality for both identity and contents, so dropping the first item makes
     * DiffUtil report only a removal, and the remaining rows shift without being bound again.
     */
    private fun <T : Any> sameItems() = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    /** Lays out the rows, waiting for a diff that runs off the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        // Up to 100 rounds of about 10 ms, roughly one second, before the final assertion fails
        // the test.
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Shows the rows behind a header and clicks and long-clicks the second; then, without the
     * header, drops the first row, which moves the second up unbound, and clicks it again.
     */
    private fun <T : Any> assertRowsReportDataIndex(items: List<T>, create: (BindViewAdapterConfig) -> ViewBindAdapter<T, *>) {
        // Each entry pairs an item with the index the adapter passed; bound collects bind calls,
        // clicked collects both click and long-click calls.
        val bound = mutableListOf<Pair<Any?, Int>>()
        val clicked = mutableListOf<Pair<Any?, Int>>()
        val config = BindViewAdapterConfig().apply {
            // A settings-row binding is inflated only to fill the header slot.
            headerViewBinding = ModulePermissionItemSettingBinding.inflate(LayoutInflater.from(activity))
            // Writes the pair's second value into the user-info row when that binding is used;
            // every bind, of any binding, is recorded.
            bindView = { binding, item, index ->
                if (binding is ModulePermissionItemUserinfoBinding) binding.tvPermissionValue.text = (item as Pair<*, *>).second.toString()
                bound += item to index
            }
            mOnItemClick = { _, item, index -> clicked += item to index }
            mOnItemLongClick = { _, item, index -> clicked += item to index }
        }
        val adapter = create(config)
        // Set on the adapter directly as well; the second half clears it through this same
        // property.
        adapter.headerViewBinding = config.headerViewBinding
        adapter.submitList(items)
        recyclerView.adapter = adapter
        // Adapter position 2 is the second item, because position 0 is the header.
        idleUntil { recyclerView.findViewHolderForAdapterPosition(2) != null }
        assertEquals(items.size + 1, adapter.itemCount)
        assertTrue(recyclerView.findViewHolderForAdapterPosition(0) is HeaderViewHolder)
        // Item 1 sits at adapter position 2 but must be bound with data index 1.
        assertTrue(items[1] to 1 in bound)
        val row = recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        row.performClick()
        // performLongClick returns true only when a listener consumed it, so this also checks a
        // long-click listener is set.
        assertTrue(row.performLongClick())
        // One entry from the click and one from the long-click, both with data index 1.
        assertEquals(List(2) { items[1] to 1 }, clicked)

        // Without the header, adapter and data positions coincide; notifyDataSetChanged rebinds
        // every row so position 1 now holds item 1.
        adapter.headerViewBinding = null
        adapter.notifyDataSetChanged()
        idleUntil { recyclerView.findViewHolderForAdapterPosition(1) != null }
        // Kept so the wait below can tell when this same view object reaches position 0.
        val moved = recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // Dropping the head moves item 1 to index 0 through a removal only, so this view is not
        // rebound and its listeners must read the position at click time.
        adapter.submitList(items.drop(1))
        idleUntil { recyclerView.findViewHolderForAdapterPosition(0)?.itemView == moved }
        clicked.clear()
        moved.performClick()
        assertTrue(moved.performLongClick())
        // Index 0 here, not 1, shows the index is computed when the click happens.
        assertEquals(List(2) { items[1] to 0 }, clicked)
    }

    @Test
    fun everyAdapterReportsTheRowsCurrentDataIndex() {
        val names = listOf("位置信息", "相机", "存储")
        assertRowsReportDataIndex(names) { AgreementSettingAdapter(recyclerView, it, sameItems()) }
        assertRowsReportDataIndex(names) { PermissionManagerAdapter(recyclerView, it, sameItems()) }
        assertRowsReportDataIndex(names) { UserInfoSettingAdapter(recyclerView, it, sameItems()) }
        // UserInfoAdapter gets pairs because its bind path casts items to Pair.
        val info = listOf("昵称" to "小兔", "性别" to "女", "生日" to "1月1日")
        assertRowsReportDataIndex(info) { UserInfoAdapter(recyclerView, it, sameItems()) }
    }
}
