package com.zenvatro.module_zhuanzhu.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.zenvatro.module_zhuanzhu.databinding.ActivityZhuanZhuStartBinding

/**
 * The focus timer: extras model (category 0–2), timemodel (time tab 0–3) and duration (minutes).
 * It counts down from duration and closes at zero; for 不限时 (timemodel 3) it counts up until the
 * user stops it.
 */
class ZhuanZhuStartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityZhuanZhuStartBinding
    private val handler = Handler(Looper.getMainLooper())
    private var countUp = false
    private var total = 0
    private var passed = 0
    private var startedAt = 0L

    private val tick = Runnable {
        passed++
        showTime()
        if (!countUp && passed >= total) finish() else nextTick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhuanZhuStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val category = intent.getIntExtra("model", 0)
        binding.tvCategoryName.text = arrayOf("普通专注", "学霸模式", "考试模式")[category]
        countUp = intent.getIntExtra("timemodel", 0) == 3
        total = intent.getIntExtra("duration", 0) * 60
        showTime()
        binding.btnStop.setOnClickListener { finish() }
        startedAt = SystemClock.uptimeMillis()
        nextTick()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tick)
    }

    // Each second on a fixed schedule from the start, so late ticks don't add up.
    private fun nextTick() {
        handler.postAtTime(tick, startedAt + 1000L * (passed + 1))
    }

    private fun showTime() {
        val seconds = if (countUp) passed else total - passed
        binding.tvTime.text = "%02d:%02d".format(seconds / 60, seconds % 60)
    }
}
