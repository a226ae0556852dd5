// Small working replacement for MagicIndicator (net.lucode.hackware:magicindicator), which is not served here; only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): SimplePagerTitleView
}
