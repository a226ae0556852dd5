/*
 * Runs the host app under Robolectric with native graphics. One test launches the main activity
 * through the package's launcher intent and checks that the bottom bar and the ViewPager2 follow
 * each other in both directions. It also prints every visible text in the window and writes a PNG
 * screenshot under target. The other test checks the paid-feature gate in PublicFunction against
 * the shared UserInfoUtils VIP flag. It puts that flag back and cancels toasts in a finally block
 * so later tests start as a non-member.
 */
package com.zaltabex.module_host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ll.module_rabbit_roam.ui.home.DailyRecordFragment
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuSettingFragment
import com.zaltabex.module_user.MineStandInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /** Starts the app as the launcher does, prints what the main window shows and saves a screenshot. */
    @Test
    fun launcherStartsMainWindowAndBottomBarSwitchesPages() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The !! fails the test if the manifest declares no launcher entry; the intent is then
        // handed to MainActivity so it starts with the launcher's action and categories.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // use closes the controller when the block ends, even after a failed assertion.
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().use { controller ->
            val activity = controller.get()
            val pager = activity.findViewById<ViewPager2>(R.id.viewPager)!!
            val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
            // Runs posted fragment transactions and layout before the first page is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("记录", "专注", "我的"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
            // single() fails if any page other than the first was created at launch.
            assertTrue(activity.supportFragmentManager.fragments.single() is DailyRecordFragment)

            // Selecting the third bar item must move the pager to index 2 and create that page's
            // fragment.
            bar.selectedItemId = R.id.host_bt_3
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, pager.currentItem)
            assertTrue(bar.menu.getItem(2).isChecked)
            assertTrue(activity.supportFragmentManager.fragments.any { it is MineStandInFragment })

            // The reverse direction: moving the pager must check the matching bar item.
            pager.currentItem = 1
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(bar.menu.getItem(1).isChecked)
            assertTrue(activity.supportFragmentManager.fragments.any { it is ZhuanZhuSettingFragment })

            bar.selectedItemId = R.id.host_bt_1
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, pager.currentItem)

            val root = activity.window.decorView
            println("Main window shows: " + texts(root).joinToString(" | "))
            // The window must already be laid out, since createBitmap throws on a zero width or
            // height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Resolved against the test's working directory; mkdirs does nothing when the folder
            // exists.
            File("target").mkdirs()
            File("target/main-window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Collects texts depth-first in child order, skips any subtree that is not VISIBLE and drops
     * blank texts; TextView subclasses such as buttons are included.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun purchaseCheckRefusesUnpaidUserAndLetsMemberThrough() {
        // Starts from the default non-member state, which the finally block restores for other
        // tests.
        assertFalse(UserInfoUtils.getInstance().isVip)
        // A non-member is refused; with true as the second argument, a toast is expected next.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true))
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the text of the toast's standard message view; the expected text comes from
        // resources, so it follows the current locale.
        val toast = ShadowToast.getLatestToast().view?.findViewById<TextView>(android.R.id.message)?.text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_need_vip), toast.toString())
        UserInfoUtils.getInstance().isVip = true
        try {
            assertTrue(PublicFunction.checkCanUsedByPosition(1, false))
        } finally {
            UserInfoUtils.getInstance().isVip = false
            ToastUtils.cancel()
        }
    }
}
