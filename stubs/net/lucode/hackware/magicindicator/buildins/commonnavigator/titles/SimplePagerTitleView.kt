// Small working replacement for MagicIndicator (net.lucode.hackware:magicindicator), which is not served here; only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView

class SimplePagerTitleView(context: Context) : TextView(context) {
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
    }

    fun onSelected() = setTextColor(selectedColor)

    fun onDeselected() = setTextColor(normalColor)
}
