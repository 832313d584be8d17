/*
 * Room-selection listener for a popup tied to a view. It logs each pick and posts the chosen
 * RoomRes to the view model's liveChooseRoomData.
 */
package com.belravex.module.home.view.activity.devices.group

import android.util.Log
import android.view.View
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.RoomRes

class GroupCreateActivityCreateOrRefreshRoomPopInlinedCreateDeviceSelectXPopupClosure(private val atView: View, private val activity: GroupCreateActivity) : ISelectLisnter<RoomRes> {
    override fun onSelect(index: Int, item: RoomRes) {
        Log.d("XPopupUtil", "onSelect $item")
        XLog.d(activity.javaClass.simpleName, "index: $index room: $item")
        // postValue delivers later on the main thread, so rapid picks may reach observers only as
        // the last one.
        activity.viewModel.liveChooseRoomData.postValue(item)
    }

}
