package com.zenvatro.module_baizaoyin.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.lib_provider.BaiZaoYinModuleProvider

/**
 * The one player of the app: the white-noise screen and BaiZaoYinProviderImpi both drive it. It
 * plays the cached file of an entry; the listener given to playAudio and the registered provider
 * listeners hear what happens, the latter also the progress once a second while playing.
 */
object AudioPlayUtils {

    interface PlayListener {
        fun playSuccess(music: BaiZaoYinInfoEntity)
        fun playPause()
        fun playResume()
        fun playError()
        fun playComplete()
    }

    private val mediaPlayer = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    private val registerListeners = ArrayList<BaiZaoYinModuleProvider.PlayListener>()
    private var playListener: PlayListener? = null
    private var currentMusic: BaiZaoYinInfoEntity? = null

    /** The last entry that started playing. */
    var lastPlay: BaiZaoYinInfoEntity? = null
        private set

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    private val progressTask = object : Runnable {
        override fun run() {
            if (!mediaPlayer.isPlaying) return
            val position = mediaPlayer.currentPosition.toLong()
            val total = mediaPlayer.duration.toLong()
            registerListeners.forEach { it.progress(position, total) }
            handler.postDelayed(this, 1000)
        }
    }

    init {
        mediaPlayer.setOnPreparedListener {
            it.start()
            val music = currentMusic!!
            lastPlay = music
            playListener?.playSuccess(music)
            registerListeners.forEach { l -> l.playSuccess(music) }
            startProgress()
        }
        // Returning true keeps the player from also reporting completion.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            notifyError()
            true
        }
        mediaPlayer.setOnCompletionListener {
            playListener?.playComplete()
            registerListeners.forEach { it.playComplete() }
        }
    }

    fun getCurrentPlayInfo(): BaiZaoYinInfoEntity? {
        return currentMusic
    }

    /** Plays CacheUtils.getAudioCachePath() + entity.name; listener replaces the previous one. */
    fun playAudio(entity: BaiZaoYinInfoEntity, listener: PlayListener?) {
        playListener = listener
        currentMusic = entity
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(CacheUtils.getAudioCachePath() + entity.name)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            notifyError()
        }
    }

    fun pause() {
        mediaPlayer.pause()
        playListener?.playPause()
        registerListeners.forEach { it.playPause() }
    }

    fun resumePlay() {
        mediaPlayer.start()
        playListener?.playResume()
        registerListeners.forEach { it.playResume() }
        startProgress()
    }

    /** Plays the entry after the current one in audioList, the first after the last. */
    fun playNextMusic(): BaiZaoYinInfoEntity {
        val list = BaiZaoYinModuleInitUtil.audioList
        val music = list[(list.indexOf(currentMusic) + 1) % list.size]
        playAudio(music, playListener)
        return music
    }

    /** Plays the entry before the current one in audioList, the last before the first. */
    fun playUpMusic(): BaiZaoYinInfoEntity {
        val list = BaiZaoYinModuleInitUtil.audioList
        val index = list.indexOf(currentMusic)
        val music = list[if (index <= 0) list.size - 1 else index - 1]
        playAudio(music, playListener)
        return music
    }

    fun addRegisterListener(listener: BaiZaoYinModuleProvider.PlayListener) {
        registerListeners.add(listener)
    }

    fun removeRegisterListener(listener: BaiZaoYinModuleProvider.PlayListener) {
        registerListeners.remove(listener)
    }

    private fun startProgress() {
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    private fun notifyError() {
        playListener?.playError()
        registerListeners.forEach { it.playError() }
    }
}
