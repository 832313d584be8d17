/*
 * Handles choosing a room in a bottom popup. It closes the popup and asks the activity's view
 * model to move the given devices to that room. On completion it posts a success message, sends a
 * family-change event and reloads the activity's data.
 */
package com.belravex.module.home.view.activity

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.core.BasePopupView

class DeviceEditActivityInitViewClosure5x2x2 internal constructor(
    private val activity: DeviceEditActivity,
    private val devList: List<String>
) : CustomBeanBottomPopup.OnSelectListener<RoomRes> {
    override fun onSelect(position: Int, item: RoomRes, view: BasePopupView) {
        view.dismiss()
        // familyId must already be set, or this throws.
        activity.viewModel.changeHouse(
            activity.familyId!!,
            devList,
            item.uuid ?: ""
        ) {
            activity.viewModel.livecallData.postValue(CallData(CallData.Status.SUCCESS,"移动房间成功"))
            sendEvent(EventFamilyOP())
            activity.initData()
        }
    }
}
