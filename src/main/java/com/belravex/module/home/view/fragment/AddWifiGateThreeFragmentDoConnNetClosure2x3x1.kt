/*
 * Runs as a suspend block that refreshes the family's device list and looks for the device this
 * fragment is connecting. A device matches when its clientId equals the fragment's clientId. On a
 * match, it pushes an MQTT status for that one device id and posts a success message, with the
 * "added successfully" text, to the fragment's event handler. If the list is null or nothing
 * matches, it does nothing.
 */
package com.belravex.module.home.view.fragment

import com.belravex.cosco.common.di.MqttStatusRes
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.R
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import kotlinx.coroutines.CoroutineScope

/**
 * Description: 刷新设备列表，查找已连入的设备
 */
class AddWifiGateThreeFragmentDoConnNetClosure2x3x1(
    private val fragment: AddWifiGateThreeFragment,
    private val familyUUID: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mViewModel: NavHomeViewModel = fragment.viewModel
        // This suspends until the view model returns the refreshed list for familyUUID.
        val list = mViewModel.onRefreshDevData(familyUUID)
        XLog.d(
            tag,
            "${scope.javaClass.simpleName} doConn clientId: ${fragment.clientId}, list: $list"
        )
        if (list != null) {
            var filter: DeviceSimpleRes? = null
            for (item in list) {
                // Items with a null clientId never match, and the first matching item wins.
                if (item.clientId != null && item.clientId == fragment.clientId) {
                    filter = item
                    break
                }
            }
            if (filter != null) {
                // Throws if the matched device has a null deviceId.
                val deviceIds = ArrayList<String>().apply { add(filter.deviceId!!) }
                mViewModel.refreshMqttStatus(MqttStatusRes(1, deviceIds))
                // obtainMessage puts the CallData into the message's obj and tags the message with
                // UPDATE_CONNECT_TO_NET.
                fragment.mEventHandler.sendMessage(
                    fragment.mEventHandler.obtainMessage(
                        UPDATE_CONNECT_TO_NET,
                        CallData(
                            CallData.Status.SUCCESS,
                            fragment.resources.getString(R.string.home_added_successfully)
                        )
                    )
                )
            }
        }
    }
    companion object {
        private const val tag: String = "devtrace"
        private const val UPDATE_CONNECT_TO_NET: Int = 0x0002
    }
}
