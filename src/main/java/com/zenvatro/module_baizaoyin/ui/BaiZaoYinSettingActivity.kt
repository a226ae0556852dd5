/*
 * Lists audio items, puts each pick through an ad or VIP check, then plays the item either from
 * the file cache or after the view model downloads it, and shows a mini-player card while it
 * plays. A tap on a list row goes to jumpToPlayVoiceOrShowAdDialog, then jumpToPlayVoice. That
 * either calls play directly or starts model.downloadAudio, whose result reaches play through the
 * downloadData observer. AudioPlayUtils holds playback state outside this screen, so initView
 * restores the card when audio is already playing. The play button icon is kept in step by both
 * the click handler and the PlayListener callbacks.
 */
package com.zenvatro.module_baizaoyin.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvatro.module_baizaoyin.R
import com.zenvatro.module_baizaoyin.databinding.ActivityBaiZaoYinSettingBinding
import com.zenvatro.module_baizaoyin.extension.initBaiZaoYinAdapter
import com.zenvatro.module_baizaoyin.model.BaiZaoYinModel
import com.zenvatro.module_baizaoyin.utils.AudioPlayUtils
import com.zenvatro.module_baizaoyin.utils.CacheUtils
import com.sy.module_ad_switch_manager.AdShowControlUtils
import com.sy.module_ad_switch_manager.listener.AdStatusListener
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener

class BaiZaoYinSettingActivity : BaseViewModelActivity2<BaiZaoYinModel, ActivityBaiZaoYinSettingBinding>() {

    override fun createViewModel(): BaiZaoYinModel {
        return BaiZaoYinModel()
    }

    override fun createViewBinding(): ActivityBaiZaoYinSettingBinding {
        return ActivityBaiZaoYinSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvAudioListView.initBaiZaoYinAdapter { _, data ->
            if (QuickClickUtils.isFastClick()) return@initBaiZaoYinAdapter
            jumpToPlayVoiceOrShowAdDialog(data)
        }

        binding.ivPlay.setOnClickListener {
            // The icon shows what the next tap will do: the play icon while paused and the stop
            // icon while playing.
            if (AudioPlayUtils.isPlaying) {
                AudioPlayUtils.pause()
                binding.ivPlay.setImageResource(R.mipmap.aa_btn_play)
            } else {
                AudioPlayUtils.resumePlay()
                binding.ivPlay.setImageResource(R.mipmap.aa_btn_stop)
            }
        }

        binding.ivClose.setOnClickListener {
            // Closing only hides the card; playback is not paused, so audio keeps running.
            binding.cvPlayContainer.visibility = View.GONE
        }

        // On re-entering the screen during playback, the card is filled from the player's current
        // item instead of staying hidden.
        if (AudioPlayUtils.isPlaying) {
            AudioPlayUtils.getCurrentPlayInfo()?.let {
                updatePlayInfo(it)
            }
        }
        // Without this observer, items that needed a download would never start playing.
        setObserver()
    }

    private fun play(data: BaiZaoYinInfoEntity) {
        // On success the card is shown through updatePlayInfo; on error the card is hidden and the
        // icon is reset to play.
        AudioPlayUtils.playAudio(data, object : AudioPlayUtils.PlayListener {
            override fun playSuccess(music: BaiZaoYinInfoEntity) {
                ToastUtils.showShort("播放成功！")
                binding.ivPlay.setImageResource(R.mipmap.aa_btn_stop)
                updatePlayInfo(music)
            }

            override fun playPause() {
                binding.ivPlay.setImageResource(R.mipmap.aa_btn_play)
            }

            override fun playResume() {
                binding.ivPlay.setImageResource(R.mipmap.aa_btn_stop)
            }

            override fun playError() {
                ToastUtils.showShort("播放失败！请检查网络或重新播放！")
                binding.cvPlayContainer.visibility = View.GONE
                binding.ivPlay.setImageResource(R.mipmap.aa_btn_play)
            }

            override fun playComplete() {

            }

        })
    }

    fun setObserver() {
        // Each emission of downloadData plays that item, and the observer is tied to this
        // activity's lifecycle.
        model.downloadData.observe(this) { data ->
            play(data)
        }
    }

    fun updatePlayInfo(music: BaiZaoYinInfoEntity) {
        ImageLoadManager.loadForImageViewNoProxy(binding.ivConver, music.oss_file1)
        // For example, "rain.mp3" shows as "正在播放 rain" and "a.b.mp3" as "a.b"; a name with no dot
        // is shown whole.
        val name = music.name
        // Show the file name without its extension
        binding.tvMusicName.text = "正在播放 " + name.substringBeforeLast(".")
        binding.cvPlayContainer.visibility = View.VISIBLE
        binding.ivPlay.setImageResource(R.mipmap.aa_btn_stop)
    }

    private fun jumpToPlayVoiceOrShowAdDialog(data: BaiZaoYinInfoEntity) {

        // Playback goes ahead on three paths: the switch check reports no ad, the video completes,
        // or the VIP button is pressed and checkCanUsedByPosition(2, true) returns true. Cancel
        // and ad clicks do nothing.
        AdShowControlUtils.checkShowCommonAd(
            this,
            SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip,
            "tvGetVideoList", object : AdStatusListener {
                override fun onVideoComplete() {
                    jumpToPlayVoice(data)
                }

                override fun onAdSwitchCheckStatus(showAd: Boolean) {
                    if (!showAd) {
                        jumpToPlayVoice(data)
                    }
                }
            }, object : OnPopupClickButtonListener {
                override fun onVipClick() {
                    if (PublicFunction.checkCanUsedByPosition(2, true)) {
                        jumpToPlayVoice(data)
                    }
                }

                override fun onAdClick() {

                }

                override fun onCancelClick() {

                }
            })
    }

    private fun jumpToPlayVoice(data: BaiZaoYinInfoEntity) {
        val name = data.name
        // The cache is looked up by the item's name. A hit plays at once; a miss downloads first,
        // and play runs later from the observer.
        if (CacheUtils.checkFileIsExits(name)) {
            play(data)
        } else {
            model.downloadAudio(data)
        }
    }
}
