/*
 * Grid adapter for the sound list: each cell shows a preview image and the audio name, and a tap
 * hands the position and entity to the registered list listener.
 */
package com.zenvatro.module_baizaoyin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_baizaoyin.databinding.BaizaoyinRvItemLayoutBinding

class BaiZaoYinListAdapter(context: Context, data: List<BaiZaoYinInfoEntity>) :
    BaseSingleRVAdapter<BaiZaoYinInfoEntity, BaizaoyinRvItemLayoutBinding>(context, data) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): BaizaoyinRvItemLayoutBinding {
        // Passing false lets the RecyclerView attach the cell itself.
        return BaizaoyinRvItemLayoutBinding.inflate(from, parent, false)
    }

    /**
     * For the name "rain.mp3" the label is "rain"; a name with no dot is shown whole.
     */
    override fun bindView(binding: BaizaoyinRvItemLayoutBinding, entity: BaiZaoYinInfoEntity, position: Int) {
        ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg, entity.oss_file1)
        // Show the file name without its extension
        binding.tvAudioName.text = entity.name.substringBeforeLast(".")

        // With no listener set, taps do nothing.
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
