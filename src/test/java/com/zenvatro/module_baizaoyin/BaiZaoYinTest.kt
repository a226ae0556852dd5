/*
 * Drives the sound-list screen and its router provider under Robolectric. Sounds are downloaded
 * through FileDownloader, cached under CacheUtils' audio path and played by AudioPlayUtils through
 * a shadowed MediaPlayer. setUp starts SoundServer once, binds the download service in-process,
 * resets the quick-click guard and pauses leftover playback. It also registers 60-second fake
 * media for every sound's cache path. Helpers open the screen through its ARouter path, tap rows
 * past the click guard and poll the looper while downloads finish on other threads. Player and
 * audio list outlive a test, so tests undo the list changes they make.
 */
package com.zenvatro.module_baizaoyin

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.lib_provider.BaiZaoYinModuleProvider
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zenvatro.module_baizaoyin.ui.BaiZaoYinSettingActivity
import com.zenvatro.module_baizaoyin.utils.AudioPlayUtils
import com.zenvatro.module_baizaoyin.utils.BaiZaoYinModuleInitUtil
import com.zenvatro.module_baizaoyin.utils.CacheUtils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import soundserver.SoundServer
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaiZaoYinTest {
    /**
     * A getter, so each use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The module's shared list of sounds; it outlives a single test, so changes to it must be
     * undone.
     */
    private val list get() = BaiZaoYinModuleInitUtil.audioList

    companion object {
        /**
         * Kept in the companion because JUnit makes a new test instance per test; only the first
         * setUp starts the server.
         */
        var serverStarted = false
    }

    @Before
    fun setUp() {
        if (!serverStarted) SoundServer.start(SoundServer.PORT).also { serverStarted = true }
        // Creates and starts the download service in-process when FileDownloader reports no
        // connection to it, so downloads can run in the test.
        if (!FileDownloader.getImpl().isServiceConnected) {
            Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java).create().startCommand(0, 1)
        }
        // The clock starts afresh in each test, QuickClickUtils' last tap does not.
        QuickClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // Pauses sound left playing by an earlier test so each test begins with a stopped player.
        if (AudioPlayUtils.isPlaying) AudioPlayUtils.pause()
        // ShadowMediaPlayer only prepares sources it knows; each cache path gets 60 000 ms of
        // media and a 100 ms preparation delay.
        list.forEach { ShadowMediaPlayer.addMediaInfo(source(it), ShadowMediaPlayer.MediaInfo(60_000, 100)) }
    }

    /**
     * Must equal the path the player is given, cache directory plus entry name, or the shadow
     * treats it as an unknown source.
     */
    private fun source(e: BaiZaoYinInfoEntity) = DataSource.toDataSource(CacheUtils.getAudioCachePath() + e.name)

    /**
     * Fakes a finished download with 8 bytes; the shadow player matches only the path, so the
     * content is never decoded.
     */
    private fun cache(e: BaiZaoYinInfoEntity) =
        File(CacheUtils.getAudioCachePath() + e.name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }

    private fun open(): BaiZaoYinSettingActivity {
        // Navigating records the started intent on the shadow application; that intent is then
        // built into a real activity and idled so its list is laid out.
        ARouter.getInstance().build("/baizaoyin/route/ACTIVITY_BAIZAOYIN_SETTING").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(BaiZaoYinSettingActivity::class.java, intent).setup().get().also { looper.idle() }
    }

    /**
     * The !! fails when row i has no view holder, that is, when it is not laid out.
     */
    private fun item(a: BaiZaoYinSettingActivity, i: Int) = a.binding.rvAudioListView.findViewHolderForAdapterPosition(i)!!.itemView

    private fun tap(a: BaiZaoYinSettingActivity, i: Int) {
        // Moving the clock 600 ms first keeps taps made through this helper from being dropped as
        // quick repeats, unlike a direct performClick straight after.
        looper.idleFor(Duration.ofMillis(600))
        item(a, i).performClick()
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of 10 ms of looper time plus 10 ms of real sleep, about five seconds of
        // wall time at most.
        repeat(500) {
            if (done()) return
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Null when no toast was shown or it lacks the standard message view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The resource id the play button's drawable was loaded from, which tells the play and stop
     * icons apart.
     */
    private fun icon(a: BaiZaoYinSettingActivity) = shadowOf(a.binding.ivPlay.drawable).createdFromResId

    private fun nowPlaying(a: BaiZaoYinSettingActivity) = a.binding.tvMusicName.text.toString()

    @Test
    fun tapDownloadsOrPlaysAndBarControlsThePlayer() {
        val a = open()
        val bar = a.binding.cvPlayContainer
        // The player bar stays hidden until something plays.
        assertEquals(View.GONE, bar.visibility)
        assertEquals("雨声", item(a, 0).requireViewById<TextView>(R.id.tv_audio_name).text.toString())

        // The first sound is not cached, so the tap shows a progress dialog and downloads it;
        // playback starts only after the download completes.
        tap(a, 0)
        looper.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitFor { AudioPlayUtils.isPlaying }
        assertTrue(CacheUtils.checkFileIsExits(list[0].name))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("正在播放 雨声", nowPlaying(a))

        // A cached sound plays from the cache; a second tap right after is dropped.
        val cached = cache(list[1])
        tap(a, 1)
        // Made at the same moment as the tap before it, so the click guard drops it: the third
        // sound neither plays nor downloads.
        item(a, 2).performClick()
        // 100 ms covers the 100 ms preparation delay set in setUp.
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("正在播放 海浪", nowPlaying(a))
        assertSame(list[1], AudioPlayUtils.getCurrentPlayInfo())
        // Still 8 bytes, so the cached file was played as it was and not downloaded again.
        assertEquals(8L, cached.length())
        assertFalse(CacheUtils.checkFileIsExits(list[2].name))

        // The play button toggles pause and resume and swaps its icon; the close button hides the
        // bar but leaves the sound playing.
        a.binding.ivPlay.performClick()
        assertFalse(AudioPlayUtils.isPlaying)
        assertEquals(R.mipmap.aa_btn_play, icon(a))
        a.binding.ivPlay.performClick()
        assertTrue(AudioPlayUtils.isPlaying)
        assertEquals(R.mipmap.aa_btn_stop, icon(a))
        a.binding.ivClose.performClick()
        assertEquals(View.GONE, bar.visibility)
        assertTrue(AudioPlayUtils.isPlaying)

        // A new screen reads the running player's state, so its bar is shown for the current
        // sound.
        val again = open()
        assertEquals(View.VISIBLE, again.binding.cvPlayContainer.visibility)
        assertEquals("正在播放 海浪", nowPlaying(again))
    }

    @Test
    fun providerDrivesTheScreensPlayer() {
        // The provider is reached by route and drives the same player the screen uses.
        val p = ARouter.getInstance().build("/baizaoyin/route/PROVIDER_BAIZAOYIN").navigation() as BaiZaoYinModuleProvider
        val events = ArrayList<String>()
        var total = 0L
        val listener = object : BaiZaoYinModuleProvider.PlayListener {
            override fun playSuccess(e: BaiZaoYinInfoEntity) { events += e.name }
            override fun progress(progress: Long, t: Long) { total = t }
            override fun playError() { events += "error" }
            override fun playComplete() { events += "complete" }
            override fun playPause() { events += "pause" }
            override fun playResume() { events += "resume" }
        }
        p.addRegisterListener(listener)
        // Emptying the shared list shows firstMusic is null when there are no sounds; the copy
        // then refills it.
        val all = ArrayList(list)
        list.clear()
        assertNull(p.firstMusic)
        list.addAll(all)
        cache(list[0])
        assertTrue(p.checkFileExits(list[0].name))
        // Only the first sound is cached, so it plays without a download.
        p.play(p.firstMusic)
        looper.idleFor(Duration.ofMillis(100))
        assertTrue(p.isPlaying)
        assertSame(list[0], p.currentPlayInfo)

        val a = open()
        assertEquals("正在播放 雨声", nowPlaying(a))
        // Pausing from the screen is seen by the provider and reaches the listener as a pause
        // event.
        a.binding.ivPlay.performClick()
        assertFalse(p.isPlaying)
        p.resumePlay()
        // Progress reports after resume carry the 60 000 ms duration registered in setUp.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(60_000L, total)

        // Calls a skip method, lets its preparation finish and returns the sound it chose.
        val next = { f: () -> BaiZaoYinInfoEntity -> f().also { looper.idleFor(Duration.ofMillis(100)) } }
        assertSame(list[1], next(p::playNextMusic))
        assertSame(list[0], next(p::playUpMusic))
        // Back from the first sound wraps to the last; forward from the last wraps to the first.
        assertSame(list.last(), next(p::playUpMusic))
        assertSame(list[0], next(p::playNextMusic))
        assertSame(list[0], p.lastPlay)
        // 61 s passes the 60 s fake duration, so playback completes and stops.
        looper.idleFor(Duration.ofSeconds(61))
        assertFalse(p.isPlaying)
        // After removal the listener gets no events, so playing the second sound adds nothing to
        // the expected list.
        p.removeRegisterListener(listener)
        p.play(list[1])
        looper.idleFor(Duration.ofMillis(100))
        // One name per successful start: the first cached play, pause, resume, the four skips,
        // then completion.
        assertEquals(listOf("雨声.wav", "pause", "resume", "海浪.wav", "雨声.wav", list.last().name, "雨声.wav", "complete"), events)
    }

    @Test
    fun failedDownloadOrPlayToastsAndHidesTheBar() {
        val a = open()
        // The fourth sound's URL is pointed at a missing path so its download fails; the finally
        // puts the URL back for other tests.
        val e = list[3]
        val url = e.oss_file
        e.oss_file = url.replace("/audio/", "/missing/")
        try {
            tap(a, 3)
            waitFor { toast() == "下载失败！" }
        } finally {
            e.oss_file = url
        }
        looper.idle()
        // The failed download closes the progress dialog and leaves no cached file.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(CacheUtils.checkFileIsExits(e.name))

        cache(list[0])
        tap(a, 0)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, a.binding.cvPlayContainer.visibility)
        cache(list[1])
        // The shadow player throws this exception when the second sound's path is set as the
        // source, so playing it fails although its file is cached.
        ShadowMediaPlayer.addException(source(list[1]), IOException("unplayable"))
        tap(a, 1)
        looper.idle()
        assertEquals("播放失败！请检查网络或重新播放！", toast())
        // A failed play hides the bar and shows the play icon, even though another sound was
        // playing before it.
        assertEquals(View.GONE, a.binding.cvPlayContainer.visibility)
        assertEquals(R.mipmap.aa_btn_play, icon(a))
        assertFalse(AudioPlayUtils.isPlaying)
    }
}
