/*
 * Builds paths under a baizaoyin_audio folder in the app cache directory and checks whether a file
 * by a given name exists there.
 */
package com.zenvatro.module_baizaoyin.utils

import com.zaltabex.libbasecoreui.BaseApplication
import java.io.File

object CacheUtils {
    /** The folder BaiZaoYinModel.downloadAudio saves sounds into, ending in "/". */
    fun getAudioCachePath(): String {
        return BaseApplication.getApplication().cacheDir.absolutePath + "/baizaoyin_audio/"
    }

    fun checkFileIsExits(name: String): Boolean {
        return File(getAudioCachePath() + name).exists()
    }
}
