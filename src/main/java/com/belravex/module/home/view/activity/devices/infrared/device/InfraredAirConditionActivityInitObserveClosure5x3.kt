/*
 * A mode-picker listener that sends the chosen item's value as the "mode" command through the
 * activity's view model, then closes the popup.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.FuncWordsRes
import com.lxj.xpopup.core.BasePopupView

/**
 * 模式选中回调
 */
class InfraredAirConditionActivityInitObserveClosure5x3 internal constructor(private val activity: InfraredAirConditionActivity) :
    CustomBeanBottomPopup.OnSelectListener<FuncWordsRes>{
    override fun onSelect(position: Int, item: FuncWordsRes, view: BasePopupView) {
        // Both !! assertions throw before anything is sent if deviceId or wordsValue is null.
        activity. viewModel.sendInfraredSubDevMqtt(
            activity.deviceId!!, "mode", item.wordsValue!!)
        view.dismiss()
    }
}
