/*
 * Shows a fixed help screen about group devices that cannot connect. All content is set once in
 * initView, and there is no data to load or observe.
 */
package com.belravex.module.home.view.activity.devices.group

import androidx.activity.viewModels

import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceGroupTipBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupTipActivity : Hilt_GroupTipActivity() {
    /**
     * Fills the view model the base class requires; this screen never reads it.
     */
    override val viewModel: EmptyViewModel by viewModels()
    override fun HomeActivityDeviceGroupTipBinding.initView() {
        actionBar.setTitleContent(
            getString(R.string.home_voice_title),
            R.color.common_white
        )
        actionBar.setLeftContent(R.mipmap.navigationbar_icon_white) { finish() }
        tvTitle.setText("如何管理群组中无法连接的设备？")
        // The help text advises deleting the device's record when the device is reset, broken or
        // has a new owner, which also removes it from the group. Otherwise it advises waiting
        // until the device is online.
        tvContent.setText(
            "如果您的设备处于无法使用的状态，包括：\n" +
                    "1.被重置、恢复出厂设置等\n" +
                    "2.设备硬件毁坏，无法正常工作\n" +
                    "3.设备已经更换了主人\n\n" +
                    "那么建议您将设备列表中该设备的记录删除，这样群组中的记录也将随之移除。\n\n" +
                    "但是如果您的设备还在正常使用中，包括：\n" +
                    "1.设备不在身边\n" +
                    "2.网络连接不通畅\n" +
                    "3.设备暂时断电\n\n" +
                    "那么请确认设备在线后，再进行群组编辑"
        )
    }

    /**
     * Left empty because only the fixed text from initView is shown.
     */
    override fun initData() {

    }

    override fun initObserve() {

    }
}
