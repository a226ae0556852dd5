/*
 * Each subclass fixes the title and the flags and passes its s into select. Only Agency and Note
 * show the content field, and no variant turns on record or photo upload.
 */
package com.ll.module_rabbit_roam.ui.create

sealed class UIState(
    var title: String = "今日打卡",
    var isContentVisible: Boolean,
    var isRecordVisible: Boolean,
    var isUploadPhoto: Boolean,
    var select: Int = 0,
) {
    data class Clock(var s: Int) : UIState("今日打卡", false, false, false, select = s)
    data class Agency(var s: Int) : UIState("今日待办", true, false, false, select = s)
    data class Note(var s: Int) : UIState("今日随记", true, false, false, select = s)
}
