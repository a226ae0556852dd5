// Small working replacement for MagicIndicator (net.lucode.hackware:magicindicator), which is not served here; only the members this app calls.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MagicIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var navigator: CommonNavigator? = null
        set(value) {
            field = value
            removeAllViews()
            value?.let {
                addView(it)
                it.onAttachToMagicIndicator()
            }
        }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }
}
