package com.zenvatro.module_zhuanzhu.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

class ZhuanZhuModel : BaseViewModel2() {
    var currentTypePosition = 0
    var currentTimePosition = 0

    /**
     * Minutes of the chosen time tab (25min, 60min, 120min); negative for 不限时, which leaves the
     * bar as it is.
     */
    val progress: Float
        get() = when (currentTimePosition) {
            0 -> 25f
            1 -> 60f
            2 -> 120f
            else -> -1f
        }
}
