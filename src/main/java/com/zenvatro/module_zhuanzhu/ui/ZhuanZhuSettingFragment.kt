/*
 * Builds a focus-session setup screen: one tab strip picks the session type, a second picks a time
 * preset, and a seek bar sets the minutes shown beside it. Tab clicks store the chosen positions
 * in the view model and may move the seek bar to model.progress. The start button passes a
 * fast-click guard and then an ad check. Only the success paths of that check route to the start
 * activity, carrying both tab positions and the bar's current progress.
 */
package com.zenvatro.module_zhuanzhu.ui

import android.Manifest
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zenvatro.module_zhuanzhu.adapter.ZhuanZhuCategoryTabAdapter
import com.zenvatro.module_zhuanzhu.adapter.ZhuanZhuTimeTabAdapter
import com.zenvatro.module_zhuanzhu.databinding.FragmentZhuanZhuSettingBinding
import com.zenvatro.module_zhuanzhu.model.ZhuanZhuModel
import com.sy.module_ad_switch_manager.AdShowControlUtils
import com.sy.module_ad_switch_manager.listener.AdStatusListener
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ZhuanZhuSettingFragment: BaseViewModelFragment2<ZhuanZhuModel, FragmentZhuanZhuSettingBinding>() {
    override fun createViewModel(): ZhuanZhuModel {
        return ZhuanZhuModel()
    }

    override fun createViewBinding(): FragmentZhuanZhuSettingBinding {
        return FragmentZhuanZhuSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        initTab()
        initTimeTab()
        binding.ivMusic.setOnClickListener {
            // Taps that QuickClickUtils judges too fast are dropped before the permission request,
            // so a burst of taps starts only one request and one navigation.
            if (QuickClickUtils.isFastClick()){
                return@setOnClickListener
            }
            // request answers once, true only when both are granted.
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        ARouter.getInstance().build("/baizaoyin/route/ACTIVITY_BAIZAOYIN_SETTING").navigation()
                    }
                }
        }

        // Only onSeeking acts: it copies the live progress into tvMinute so the label follows the
        // drag, while starting or stopping a touch changes nothing.
        binding.seekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.let {
                    binding.tvMinute.text = it.progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        }
        //开始按钮
        binding.btnStart.setOnClickListener {
            if (QuickClickUtils.isFastClick()){
                return@setOnClickListener
            }
            jumpToFocusOrShowAdDialog()
        }
    }

    fun initTab(){
        val zhuanZhuCategoryTabAdapter = ZhuanZhuCategoryTabAdapter(
            binding.magicIndicator, arrayListOf("普通专注","学霸", "考试")
        )
        // The stored type index is what jumpToFocus later sends as the "model" extra.
        zhuanZhuCategoryTabAdapter.setOnListClickListener { position, _ ->
            model.currentTypePosition=position
            // The third type hides the time presets and forces the bar to 90, so a start without
            // further dragging sends 90 as duration. The other types show the presets again and
            // restore model.progress only when it is zero or more; otherwise the bar keeps its
            // current value.
            if(position==2){
                binding.timeIndicator.visibility=View.GONE
                binding.seekBar.setProgress(90f)
            }else{
                binding.timeIndicator.visibility=View.VISIBLE
                if(model.progress>=0){
                    binding.seekBar.setProgress(model.progress)
                }
            }

            // Each index sets its own label and description; an index outside 0 to 2 leaves both
            // texts unchanged.
            when(position){
                0->{
                    binding.tvCategoryName.text="普通专注"
                    binding.tvCategoryDesc.text="适用于简单日常任务"
                }
                1->{
                    binding.tvCategoryName.text="学霸模式"
                    binding.tvCategoryDesc.text="高度集中注意力，抵制手机诱惑"
                }
                2->{
                    binding.tvCategoryName.text="考试模式"
                    binding.tvCategoryDesc.text="锻炼考试用时分配，掌握解题节奏"
                }
            }

        }
        // The adapter's tabs are attached to magicIndicator through this navigator, with 9 dp
        // converted to pixels for each side's padding.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = zhuanZhuCategoryTabAdapter
        commonNavigator.leftPadding = ConvertUtils.dp2px(9f)
        commonNavigator.rightPadding = ConvertUtils.dp2px(9f)
        commonNavigator.isAdjustMode=true
        binding.magicIndicator.navigator = commonNavigator

    }
    

    fun initTimeTab(){
        val zhuanZhuTimeTabAdapter = ZhuanZhuTimeTabAdapter(
            binding.timeIndicator, arrayListOf("25min","60min","120min","不限时")
        )
        zhuanZhuTimeTabAdapter.setOnListClickListener { position, _ ->
            model.currentTimePosition=position
            // The fourth preset only rewrites the label, so duration still carries the bar's
            // progress, and a later drag overwrites the label through onSeeking. The other presets
            // restore model.progress under the same non-negative rule as the type tabs.
            if (position==3){
                binding.tvMinute.text="不限时"
            }else{
                if(model.progress>=0){
                    binding.seekBar.setProgress(model.progress)
                }
            }
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = zhuanZhuTimeTabAdapter
        commonNavigator.leftPadding = ConvertUtils.dp2px(9f)
        commonNavigator.rightPadding = ConvertUtils.dp2px(9f)
        commonNavigator.isAdjustMode=true
        binding.timeIndicator.navigator = commonNavigator
    }


    /**
     * Navigation happens on three paths: onVideoComplete, an ad switch check reporting no ad, or a
     * VIP click that PublicFunction.checkCanUsedByPosition(2, true) accepts. Ad clicks and cancel
     * leave the screen as it is.
     */
    private fun jumpToFocusOrShowAdDialog() {
        requireActivity().let {
            AdShowControlUtils.checkShowCommonAd(it, SwitchKeyUtils.getAdStatus(),UserInfoUtils.getInstance().isVip,"tvGetVideoList",object :AdStatusListener{
                override fun onVideoComplete() {
                    jumpToFocus()
                }

                override fun onAdSwitchCheckStatus(showAd: Boolean) {
                    if (!showAd){
                        jumpToFocus()
                    }
                }
            },object : OnPopupClickButtonListener {
                override fun onVipClick() {
                    if (PublicFunction.checkCanUsedByPosition(2,true)){
                        jumpToFocus()
                    }
                }
                override fun onAdClick() {

                }
                override fun onCancelClick() {

                }
            })
        }
    }

    /**
     * Values are read at call time, so changes made while the ad flow is open are the ones sent
     * under model, timemodel and duration.
     */
    private fun jumpToFocus() {
        ARouter.getInstance().build("/zhuanzhu/route/ACTIVITY_ZHUANZHU_START")
            .withInt("model", model.currentTypePosition)
            .withInt("timemodel", model.currentTimePosition)
            .withInt("duration",binding.seekBar.progress)
            .navigation()
    }

}
