/*
 * Builds the module's sound list once, on the first read of audioList, from a JSON array in the
 * app's assets. The list is then kept for the life of the process.
 */
package com.zenvatro.module_baizaoyin.utils

import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.libbasecoreui.BaseApplication
import com.zenvatro.module_baizaoyin.R
import org.json.JSONArray

object BaiZaoYinModuleInitUtil {
    /**
     * The sounds listed in assets/baizaoyin_audio.json. Their oss_file (sound) and oss_file1 (cover)
     * paths there are relative to the server address in R.string.baizaoyin_server_url.
     */
    val audioList: ArrayList<BaiZaoYinInfoEntity> by lazy {
        val app = BaseApplication.getApplication()
        val server = app.getString(R.string.baizaoyin_server_url)
        // The whole asset is read as text and the reader is closed by use. A missing file or
        // malformed JSON throws from the lazy initializer.
        val array = JSONArray(app.assets.open("baizaoyin_audio.json").bufferedReader().use { it.readText() })
        val list = ArrayList<BaiZaoYinInfoEntity>()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            list.add(BaiZaoYinInfoEntity().apply {
                id = item.getInt("id")
                name = item.getString("name")
                oss_file = server + item.getString("oss_file")
                oss_file1 = server + item.getString("oss_file1")
            })
        }
        list
    }
}
