/*
 * Robolectric tests that drive the note screens against the database in RabbitDataSource. Each
 * test seeds rows on a worker thread and starts a screen. It then taps views and checks the
 * screen, the latest toast and the rows the dao returns. Loading and saving finish later, so the
 * helpers wait by advancing the main looper until a condition holds. Tables are cleared before
 * each test, and reset afterwards clears the process-wide VIP flag and the default uncaught
 * exception handler.
 */
package com.ll.module_rabbit_roam

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.data.entity.Note
import com.ll.module_rabbit_roam.ui.create.CreateModel
import com.ll.module_rabbit_roam.ui.create.CreateNoteActivity
import com.ll.module_rabbit_roam.ui.delete.DeleteNoteActivity
import com.ll.module_rabbit_roam.ui.delete.DeleteNoteVM
import com.ll.module_rabbit_roam.ui.guide.RabbitGuideActivity
import com.ll.module_rabbit_roam.ui.home.DailyRecordFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RabbitRoamTest {
    private val dao get() = RabbitDataSource.db.dao()

    // RabbitDataSource.db outlives a test: start each one from an empty table.
    @Before
    fun clearDb() = thread { RabbitDataSource.db.clearAllTables() }.join()

    @After
    fun reset() {
        // Undoes the VIP flag set by the pop-up test and the handler installed by the
        // delete-screen test, so neither carries into later tests.
        UserInfoUtils.getInstance().setVip(false)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * Each round runs the main looper for 20 ms of fake time, then sleeps 10 ms of real time so
     * worker threads can progress. It stops once cond holds or after 201 rounds, about 4 s of
     * looper time. The final assertTrue fails the test if cond still does not hold.
     */
    private fun await(cond: () -> Boolean) {
        var n = 0
        do {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (!cond() && n++ < 200)
        assertTrue(cond())
    }

    /**
     * Text of the newest toast's standard message view. It is null when no toast was shown or when
     * the toast's view has no such TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Throws if the row at that position is not laid out yet, which is why callers first wait for
     * a holder.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Runs the full lifecycle through setup, then waits until tv_emoji is in the view tree.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { await { it.findViewById<View>(R.id.tv_emoji) != null } }

    private fun create(intent: Intent) = Robolectric.buildActivity(CreateNoteActivity::class.java, intent).setup().get().also { await { true } }

    private fun createFor(model: CreateModel): CreateNoteActivity {
        var started: Intent? = null
        // The wrapper records the intent instead of launching it, so the screen is built from
        // exactly what start produced. started!! fails if start never called
        // startActivity(Intent).
        CreateNoteActivity.start(object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(intent: Intent) { started = intent }
        }, model)
        return create(started!!)
    }

    @Test
    fun clockInHeaderOpensCreateAndShowsSavedEntry() {
        // One agency note and one clock note; the header should show the clock note's title, not
        // the agency note's.
        thread { dao.insertNote(Note("买菜", "", CreateModel.Agency)); dao.insertNote(Note("昨日", "", CreateModel.Clock, emoji = 1)) }.join()
        val main = main()
        await { main.text(R.id.tv_emoji) == "昨日" }
        val week = main.findViewById<RecyclerView>(R.id.rv_calendar)!!
        assertEquals(7, week.adapter!!.itemCount)
        // Calendar counts Sunday as 1, so Sunday is position 0 and Saturday position 6 in the
        // seven-day row.
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        assertTrue(week.findViewHolderForAdapterPosition(today)!!.itemView.isSelected)

        main.findViewById<View>(R.id.tv_emoji)!!.performClick()
        // nextStartedActivity hands over the intent the click launched, and create runs it.
        val create = create(shadowOf(main).nextStartedActivity)
        assertEquals("今日打卡", create.text(R.id.tv_title))
        assertEquals(View.GONE, create.findViewById<View>(R.id.et_content)!!.visibility)
        create.findViewById<EditText>(R.id.et_title)!!.setText("晨跑")
        // Tapping grid position 2 picks emoji 2, which the last assertion reads back from the
        // single day-clock row.
        create.findViewById<RecyclerView>(R.id.rv_emoji)!!.tap(2)
        create.findViewById<View>(R.id.tv_commit)!!.performClick()
        await { create.isFinishing }
        assertEquals("保存成功", toast())
        // The header shows the newest clock entry.
        await { main.text(R.id.tv_emoji) == "晨跑" }
        assertEquals(2, runBlocking { dao.queryDayClock().first() }.single().emoji)
    }

    @Test
    fun noteFromPopUpStoresEmojiAndDrawingAndShowsInList() {
        UserInfoUtils.getInstance().setVip(true)
        val main = main()
        main.findViewById<View>(R.id.iv_pop)!!.performClick()
        // Opening the pop-up dims the window to an alpha of 0.7, and picking an entry brings it
        // back to 1.
        assertEquals(0.7f, main.window.attributes.alpha)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_notes)!!.performClick()
        assertEquals(1f, main.window.attributes.alpha)
        val create = create(shadowOf(main).nextStartedActivity)
        await { create.text(R.id.tv_title) == "今日随记" }
        create.findViewById<EditText>(R.id.et_title)!!.setText("野餐")
        create.findViewById<EditText>(R.id.et_content)!!.setText("公园")
        val grid = create.findViewById<RecyclerView>(R.id.rv_emoji)!!
        // The same grid picks the emoji first. Once iv_zt switches it, shown by iv_zt_sel becoming
        // visible, a tap picks the drawing instead, so the stored note has emoji 3 and paint 5.
        grid.tap(3)
        create.findViewById<View>(R.id.iv_zt)!!.performClick()
        await { create.findViewById<View>(R.id.iv_zt_sel)!!.visibility == View.VISIBLE }
        grid.tap(5)
        create.findViewById<View>(R.id.tv_commit)!!.performClick()
        await { create.isFinishing }

        val saved = runBlocking { dao.queryDayNote().first() }.single()
        assertEquals(listOf(3, 5), listOf(saved.emoji, saved.paint))
        // Switches the main page to the notes list, where the row shows the paint image because a
        // drawing was chosen.
        main.findViewById<View>(R.id.tv_notes)!!.performClick()
        val list = main.findViewById<RecyclerView>(R.id.rv_note)!!
        await { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("野餐", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_paint)!!.visibility)
    }

    @Test
    fun rowOpensDeleteScreenWhichDeletesAndCloses() {
        var crash: Throwable? = null
        // An uncaught exception from any thread lands in crash, which must stay null through the
        // delete.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        thread { dao.insertNote(Note("买菜", "西红柿", CreateModel.Agency, emoji = 1)) }.join()
        val main = main()
        val list = main.findViewById<RecyclerView>(R.id.rv_agency)!!
        await { list.findViewHolderForAdapterPosition(0) != null }
        list.tap(0)
        val delete = Robolectric.buildActivity(DeleteNoteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { delete.text(R.id.et_title) == "买菜" }
        assertEquals("西红柿", delete.text(R.id.et_content))
        assertEquals(View.VISIBLE, delete.findViewById<View>(R.id.iv_emojo)!!.visibility)
        assertEquals(View.GONE, delete.findViewById<View>(R.id.iv_paint)!!.visibility)
        delete.findViewById<View>(R.id.tv_delete)!!.performClick()
        await { delete.isFinishing }
        await { toast() == "删除成功!" }
        // The deleted row comes back as null while the screen closes.
        await { ViewModelProvider(delete)[DeleteNoteVM::class.java].note.value == null }
        assertEquals(null, crash)
        assertTrue(runBlocking { dao.queryDayAgency().first() }.isEmpty())
    }

    @Test
    fun deletingTheLastAgencyEmptiesTheListAndARecreatedViewIsBound() {
        val note = Note("买菜", "家务", CreateModel.Agency)
        // The returned row id is stored on the note, so the later deleteNote targets that row.
        thread { note.id = dao.insertNote(note).toInt() }.join()
        val main = main()
        val list = main.findViewById<RecyclerView>(R.id.rv_agency)!!
        await { list.adapter!!.itemCount == 1 }
        // Deleting through the dao rather than the UI checks that the list follows the table down
        // to zero rows.
        thread { dao.deleteNote(note) }.join()
        await { list.adapter!!.itemCount == 0 }

        val page = main.supportFragmentManager.fragments.first { it is DailyRecordFragment }
        // Detaching and then attaching rebuilds the fragment's view, and commitNow applies each
        // step at once. The new list must be given an adapter again.
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertNotNull(page.requireView().findViewById<RecyclerView>(R.id.rv_agency)!!.adapter)
    }

    @Test
    fun backOpensFinishDialogResumeStaysFinishLeaves() {
        val create = createFor(CreateModel.Agency)
        // Back shows a dialog instead of leaving. tv_resume keeps the screen open, and tv_finish
        // closes it.
        create.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_resume)!!.performClick()
        assertFalse(create.isFinishing)
        create.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish)!!.performClick()
        assertTrue(create.isFinishing)
    }

    @Test
    fun guideShowsItsLayout() {
        val guide = Robolectric.buildActivity(RabbitGuideActivity::class.java).setup().get()
        assertEquals("兔子漫游", guide.text(R.id.textView))
        assertTrue(guide.findViewById<View>(R.id.iv_next)!!.isShown)
    }

    @Test
    fun titleAlwaysAndContentOutsideClockAreRequired() {
        val create = createFor(CreateModel.Agency)
        val commit = create.findViewById<View>(R.id.tv_commit)!!
        // With an empty title, the title check fires first. Once a title is set, an agency note
        // still needs content, and nothing is saved in either case.
        commit.performClick()
        await { toast() == "请输入标题!" }
        create.findViewById<EditText>(R.id.et_title)!!.setText("写信")
        commit.performClick()
        await { toast() == "请输入内容!" }
        assertFalse(create.isFinishing)
        assertTrue(runBlocking { dao.queryDayAgency().first() }.isEmpty())
    }

    @Test
    fun photoRowRemovesTheTappedPhotoPastTheHeaderAndSaveKeepsTheRest() {
        val create = createFor(CreateModel.Note)
        create.findViewById<View>(R.id.iv_ly)!!.performClick()
        val row = create.findViewById<RecyclerView>(R.id.rv_photo)!!
        await { row.isShown && create.findViewById<View>(R.id.rv_emoji)!!.visibility == View.GONE }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Position 0 is the header row; after it is tapped, the picker's result callback is
        // invoked directly with two images.
        row.tap(0)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
            arrayListOf(LocalMedia.generateLocalMedia("/a.jpg", "image/jpeg"), LocalMedia.generateLocalMedia("/b.jpg", "image/jpeg"))
        )
        await { row.findViewHolderForAdapterPosition(2) != null }
        // After the pick, the row holds the header, /a.jpg and /b.jpg at positions 0 to 2. Tapping
        // position 2 removes /b.jpg, so the count drops to 2, while currentList, which excludes
        // the header, is just /a.jpg.
        row.tap(2)
        await { row.adapter!!.itemCount == 2 }
        assertEquals(listOf("/a.jpg"), (row.adapter as ListAdapter<*, *>).currentList)
        create.findViewById<EditText>(R.id.et_title)!!.setText("海边")
        create.findViewById<EditText>(R.id.et_content)!!.setText("日落")
        create.findViewById<View>(R.id.tv_commit)!!.performClick()
        await { create.isFinishing }
        assertEquals(listOf("/a.jpg"), runBlocking { dao.queryDayNote().first() }.single().photos)
    }
}
