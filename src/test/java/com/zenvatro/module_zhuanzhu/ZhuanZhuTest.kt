/*
 * Tests the focus page reached through its ARouter fragment route: category and duration tabs, the
 * seek bar, the timer screen it starts and the storage-permission check on the music button.
 * focusPage hosts the fragment in a plain FragmentActivity and resets the quick-click guard first.
 * start taps Start, takes the recorded intent and builds ZhuanZhuStartActivity from it. idle
 * advances the main looper's clock, so hours of countdown run at once.
 */
package com.zenvatro.module_zhuanzhu

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zenvatro.module_baizaoyin.ui.BaiZaoYinSettingActivity
import com.zenvatro.module_zhuanzhu.databinding.FragmentZhuanZhuSettingBinding
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuSettingFragment
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuStartActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZhuanZhuTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Host of the page made by the latest focusPage call; the permission test reads requests from
     * it.
     */
    private lateinit var main: FragmentActivity

    /**
     * Advances the shadowed main looper by ms and runs what falls due; with 0 it runs only tasks
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The focus page as the main window gets it, by its route, shown in an activity of the app. */
    private fun focusPage(): FragmentZhuanZhuSettingBinding {
        // The clock starts afresh in each test, QuickClickUtils' last tap does not.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/zhuanzhu/route/FRAGMENT_ZHUANZHU_SETTING").navigation() as ZhuanZhuSettingFragment
        // commitNow attaches the fragment at once; the 100 ms idle then lets posted setup run.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(100)
        return page.binding
    }

    /**
     * The indicator's first child holds the tab views; the child at index is the tab clicked.
     */
    private fun MagicIndicator.tap(index: Int) = (getChildAt(0) as ViewGroup).getChildAt(index).performClick()

    /**
     * Category name, description, minute label and seek-bar progress joined by slashes, so one
     * string comparison checks the whole page.
     */
    private val FragmentZhuanZhuSettingBinding.shown
        get() = "${tvCategoryName.text}/${tvCategoryDesc.text}/${tvMinute.text}/${seekBar.progress}"

    /** Taps Start and opens the screen it started, with the extras it was given. */
    private fun start(b: FragmentZhuanZhuSettingBinding): Activity {
        b.btnStart.performClick()
        // The start is only recorded; building the activity from that intent gives it the same
        // extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ZhuanZhuStartActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ZhuanZhuStartActivity::class.java, intent).setup().get()
    }

    private fun Activity.time() = "${findViewById<TextView>(R.id.tv_category_name)!!.text} ${findViewById<TextView>(R.id.tv_time)!!.text}"

    @Test
    fun tabsSetCategoryAndMinutes() {
        val b = focusPage()
        // Defaults: first category, 25 minutes.
        assertEquals("普通专注/适用于简单日常任务/25/25", b.shown)
        b.magicIndicator.tap(1)
        assertEquals("学霸模式/高度集中注意力，抵制手机诱惑/25/25", b.shown)
        b.magicIndicator.tap(2)
        assertEquals("考试模式/锻炼考试用时分配，掌握解题节奏/90/90", b.shown)
        // The third category sets 90 minutes and hides the duration tabs; going back to the first
        // shows them again and restores 25.
        assertEquals(View.GONE, b.timeIndicator.visibility)
        b.magicIndicator.tap(0)
        assertEquals(View.VISIBLE, b.timeIndicator.visibility)
        assertEquals("普通专注/适用于简单日常任务/25/25", b.shown)
        b.timeIndicator.tap(1)
        assertEquals("60/60", "${b.tvMinute.text}/${b.seekBar.progress}")
        b.timeIndicator.tap(2)
        assertEquals("120/120", "${b.tvMinute.text}/${b.seekBar.progress}")
        b.timeIndicator.tap(3)
        // The unlimited tab changes only the label; the bar keeps its last value of 120.
        assertEquals("不限时/120", "${b.tvMinute.text}/${b.seekBar.progress}")

        // The user drags the bar to its middle: the label follows.
        val y = b.seekBar.height / 2f
        // Action codes 0, 2 and 1 are down at x 5, move to the middle, then up at the middle, all
        // at half the height.
        listOf(0 to 5f, 2 to b.seekBar.width / 2f, 1 to b.seekBar.width / 2f).forEach { (action, x) ->
            b.seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // A range rather than one value, because padding and thumb offset shift where the middle
        // lands.
        assertTrue(b.seekBar.progress in 50..70)
        assertEquals(b.seekBar.progress.toString(), b.tvMinute.text.toString())
    }

    @Test
    fun startRunsTheChosenCountdownToItsEnd() {
        val b = focusPage()
        b.magicIndicator.tap(1)
        b.timeIndicator.tap(1)
        val timer = start(b)
        val extras = timer.intent
        // Second category and second duration tab arrive as model 1, timemodel 1 and 60 minutes;
        // -1 would mean a missing extra.
        assertEquals(listOf(1, 1, 60), listOf("model", "timemodel", "duration").map { extras.getIntExtra(it, -1) })
        assertEquals("学霸模式 60:00", timer.time())
        idle(1000)
        // 60:00 less 1 s is 59:59; another 3 598 s gives 00:01, one second before the end.
        assertEquals("学霸模式 59:59", timer.time())
        idle(3598_000)
        assertEquals("学霸模式 00:01", timer.time())
        assertFalse(timer.isFinishing)
        idle(1000)
        // The final second finishes the activity.
        assertTrue(timer.isFinishing)
    }

    @Test
    fun unlimitedCountsUpUntilStopped() {
        val b = focusPage()
        b.timeIndicator.tap(3)
        val timer = start(b)
        assertEquals("普通专注 00:00", timer.time())
        idle(3 * 3600_000L + 61_000)
        // 3 h 1 min 1 s is 181 minutes and 1 second, so minutes keep counting past 60.
        assertEquals("普通专注 181:01", timer.time())
        assertFalse(timer.isFinishing)
        timer.findViewById<View>(R.id.btn_stop)!!.performClick()
        assertTrue(timer.isFinishing)
    }

    @Test
    fun musicOpensWhiteNoiseOnlyWithStorageGranted() {
        val b = focusPage()
        b.ivMusic.performClick()
        // Tapping music without storage permission asks for both read and write storage.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // -1 is PERMISSION_DENIED for both permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1, -1))
        idle()
        // Android's permission prompt is all that was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedActivity)

        // Granted on the shadow application, so the next tap passes the check without a prompt.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // Also moves the clock past the first tap, which the quick-click guard recorded.
        idle(1000)
        b.ivMusic.performClick()
        // With permission, the tap opens the sound-list screen directly and nothing else is
        // started.
        assertEquals(BaiZaoYinSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
