/*
 * Logs each tap, then routes it by checking the child-slot type before the device id, so a child
 * slot never reaches the choose or unbind paths. Both paths that change data reload through
 * activity.initData. The unbind path also posts an EventSlotBindRefresh keyed by the activity's
 * device id.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.app.Activity
import com.belravex.cosco.base.utils.EventBusUtils
import com.belravex.cosco.common.event.EventSlotBindRefresh
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.XPopupUtil
import com.xuexiang.xutil.resource.ResUtils

/**
 * 插槽列表项选择回调。
 *
 * 子设备插槽：提示无法绑定自己的插槽。
 * 已绑定设备的插槽：询问是否解除绑定，确定后解除并刷新列表。
 * 未绑定设备的插槽：跳转选择设备界面，返回成功后刷新列表。
 */
class DeviceSettingActivitySlotItemClickClosure2x1(private val activity: DeviceSettingActivity) : ISelectLisnter<DeviceSlotBindRes> {
    override fun onSelect(index: Int, item: DeviceSlotBindRes) {
        XLog.d("dlog", "${javaClass.simpleName} onSelect index: $index item: $item")
        
        if (item.isSlotTypeChild()) {
            // okStr is null, so this popup offers only the acknowledge button, and its confirm
            // callback is empty.
            XPopupUtil.createTipBottomPop(activity, title = ResUtils.getString(R.string.home_slot_own_slot), tipStr = String.format(
                ResUtils.getString(R.string.home_slot_own_slot_tip),
                item.deviceName), cancelStr = ResUtils.getString(R.string.home_know_text), okStr = null) {
                // 确定键不做处理
            }.show()
        } else {
            // A null, empty or whitespace-only deviceId all count as an empty slot.
            if (item.deviceId.isNullOrBlank()) {
                // The chooser gets the parent device id, slot sort, slot id and device name as
                // extras. Data is reloaded only on RESULT_OK, so a cancelled choice leaves the
                // list as it was.
                ARouterUtil.navigation(activity, { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        activity.initData()
                    }
                }, "/home/activity/devices/DeviceSlotChooseActivity",
                    "key_device_id", activity.deviceId,
                    "key_slot_sort", item.slotSort,
                    "key_slot_id", item.slotId,
                    "key_device_name", item.deviceName)
            } else {
                XPopupUtil.createTipBottomPop(activity, title = ResUtils.getString(R.string.home_unbind_device_slot), tipStr = String.format(
                    ResUtils.getString(R.string.home_unbind_slot_device_tip),
                    item.deviceName), cancelStr = ResUtils.getString(R.string.home_cancel), okStr = ResUtils.getString(R.string.home_confirm)) {
                    // Runs only on confirm. slotId must be non-null or this throws, and the reload
                    // and event wait for the unbind callback.
                    activity.viewModel.unbindDeviceSlot(item.slotId!!) {
                        activity.initData()
                        EventBusUtils.postEvent(EventSlotBindRefresh(activity.deviceId!!))
                    }
                }.show()
            }
        }
    }
}
