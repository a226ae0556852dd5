// Small working replacement for IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which is not served here; only the members this app calls.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import kotlin.math.roundToInt

/**
 * A plain SeekBar that tells its listener every progress change, the user's and the code's.
 */
class IndicatorSeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs) {
    var onSeekChangeListener: OnSeekChangeListener? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onSeekChangeListener?.onSeeking(SeekParams(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onSeekChangeListener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onSeekChangeListener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }

    fun setProgress(progress: Float) = setProgress(progress.roundToInt())
}

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}

class SeekParams(val progress: Int)
