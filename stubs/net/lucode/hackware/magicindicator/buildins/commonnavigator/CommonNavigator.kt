// Small working replacement for MagicIndicator (net.lucode.hackware:magicindicator), which is not served here; only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The adapter's title views in a row (equal widths in adjust mode), the first one selected.
 */
class CommonNavigator(context: Context?) : LinearLayout(context) {
    var adapter: CommonNavigatorAdapter? = null
    var leftPadding = 0
    var rightPadding = 0
    var isAdjustMode = false

    fun onAttachToMagicIndicator() {
        setPadding(leftPadding, 0, rightPadding, 0)
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            addView(adapter.getTitleView(context, i),
                if (isAdjustMode) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        for (i in 0 until childCount) {
            val title = getChildAt(i) as SimplePagerTitleView
            if (i == position) title.onSelected() else title.onDeselected()
        }
    }
}
