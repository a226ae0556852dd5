/*
 * Exposes the module's audio playback and cache checks through the BaiZaoYinModuleProvider
 * interface, so other modules can drive playback without touching the utilities. Each method
 * except init forwards to AudioPlayUtils, BaiZaoYinModuleInitUtil or CacheUtils and keeps no state
 * of its own.
 */
package com.zenvatro.module_baizaoyin.provider

import android.content.Context
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.lib_provider.BaiZaoYinModuleProvider
import com.zenvatro.module_baizaoyin.utils.AudioPlayUtils
import com.zenvatro.module_baizaoyin.utils.BaiZaoYinModuleInitUtil
import com.zenvatro.module_baizaoyin.utils.CacheUtils

class BaiZaoYinProviderImpi : BaiZaoYinModuleProvider {
    override fun getCurrentPlayInfo(): BaiZaoYinInfoEntity? {
        return AudioPlayUtils.getCurrentPlayInfo()
    }

    override fun isPlaying(): Boolean {
        return AudioPlayUtils.isPlaying
    }

    /**
     * A null entity is ignored; otherwise it is played with null as the second argument.
     */
    override fun play(music: BaiZaoYinInfoEntity?) {
        music?.let { AudioPlayUtils.playAudio(it, null) }
    }

    override fun pause() {
        AudioPlayUtils.pause()
    }

    override fun resumePlay() {
        AudioPlayUtils.resumePlay()
    }

    override fun getFirstMusic(): BaiZaoYinInfoEntity? {
        // Null while audioList is empty.
        return BaiZaoYinModuleInitUtil.audioList.getOrNull(0)
    }

    override fun checkFileExits(name: String): Boolean {
        return CacheUtils.checkFileIsExits(name)
    }

    override fun getLastPlay(): BaiZaoYinInfoEntity? {
        return AudioPlayUtils.lastPlay
    }

    /**
     * Picking the previous or next track, and the value returned, come entirely from
     * AudioPlayUtils.
     */
    override fun playUpMusic(): BaiZaoYinInfoEntity? {
        return AudioPlayUtils.playUpMusic()
    }

    override fun playNextMusic(): BaiZaoYinInfoEntity? {
        return AudioPlayUtils.playNextMusic()
    }

    /**
     * Null listeners are skipped here and in removeRegisterListener.
     */
    override fun addRegisterListener(listener: BaiZaoYinModuleProvider.PlayListener?) {
        listener?.let { AudioPlayUtils.addRegisterListener(it) }
    }

    override fun removeRegisterListener(listener: BaiZaoYinModuleProvider.PlayListener?) {
        listener?.let { AudioPlayUtils.removeRegisterListener(it) }
    }

    /**
     * Does nothing, so no setup happens through this provider.
     */
    override fun init(context: Context?) {

    }


}
