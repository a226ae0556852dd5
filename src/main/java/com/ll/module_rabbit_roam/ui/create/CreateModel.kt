package com.ll.module_rabbit_roam.ui.create

/**
 * 创建类型：打卡 待办 随记
 */
enum class CreateModel {
    /**
     * Converters map values by name, not ordinal, so reordering these entries keeps stored codes
     * unchanged.
     */
    Clock, Agency, Note
}
