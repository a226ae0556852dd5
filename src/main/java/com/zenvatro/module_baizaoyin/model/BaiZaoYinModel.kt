/*
 * Downloads one audio file into the audio cache and reports success through LiveData. A loading
 * indicator is shown before the download starts and is hidden by the completed or error callback,
 * and each of those also shows a toast. Only completion publishes the entity to downloadData.
 */
package com.zenvatro.module_baizaoyin.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zenvatro.module_baizaoyin.utils.CacheUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

class BaiZaoYinModel: BaseViewModel2() {

    /**
     * Observers receive the entity whose file has just finished downloading.
     */
    val downloadData = MutableLiveData<BaiZaoYinInfoEntity>()

    fun downloadAudio(music: BaiZaoYinInfoEntity) {
        //开启
        showLoading("音频下载中...")

        // Path to save downloaded files.
        val path = CacheUtils.getAudioCachePath() + music.name
        // The file is stored under the entity's name, so the name "rain.mp3" ends up at the cache
        // path followed by "rain.mp3"; oss_file is the download source.
        FileDownloader.getImpl().create(music.oss_file).setPath(path)
            .setListener(object : FileDownloadListener() {
                // Pending, connect, progress, retry, pause and warn events are ignored, so the
                // loading state changes only on completed or error.
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                override fun connected(
                    task: BaseDownloadTask,
                    etag: String?,
                    isContinue: Boolean,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int
                ) {
                }

                override fun blockComplete(task: BaseDownloadTask) {}
                override fun retry(
                    task: BaseDownloadTask,
                    ex: Throwable,
                    retryingTimes: Int,
                    soFarBytes: Int
                ) {
                }

                override fun completed(task: BaseDownloadTask) {
                    hideLoading()
                    ToastUtils.showShort("下载完成！")
                    // postValue is used because LiveData accepts it from any thread.
                    downloadData.postValue(music)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    hideLoading()
                    ToastUtils.showShort("下载失败！")
                }

                override fun warn(task: BaseDownloadTask) {}
            }).start()
    }


}
