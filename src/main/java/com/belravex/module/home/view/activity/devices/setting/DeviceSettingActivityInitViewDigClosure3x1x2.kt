/*
 * Room picker callback that saves the chosen house's uuid as the device's house through
 * updateDevice, sending an empty string when uuid is null.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.lxj.xpopup.core.BasePopupView

class DeviceSettingActivityInitViewDigClosure3x1x2 internal constructor(private val activity: DeviceSettingActivity) :
    CustomBeanBottomPopup.OnSelectListener<FamilyHouseListRes> {
    override fun onSelect(position: Int, data: FamilyHouseListRes, customBeanBottomPopup: BasePopupView) {
        activity.deviceId?.let {
            activity.viewModel.updateDevice(it, houseUuid = data.uuid ?: "")
        }
        // The popup is dismissed even when deviceId is null and nothing was saved.
        customBeanBottomPopup.dismiss()
    }
}
