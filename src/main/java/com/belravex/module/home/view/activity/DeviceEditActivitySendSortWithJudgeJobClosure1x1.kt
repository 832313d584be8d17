/*
 * Compares each room's device order in the page adapter with the order saved in oldHouseList,
 * matching rooms by the JSON string of their uuid. For each room whose order differs, it asks the
 * view model to save the new order.
 */
package com.belravex.module.home.view.activity

import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.util.isEqual
import com.belravex.module.home.util.toJsonStr
import kotlinx.coroutines.CoroutineScope

internal class DeviceEditActivitySendSortWithJudgeJobClosure1x1(
  private val activity: DeviceEditActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Loops over a copy of the adapter data.
    for (res in activity.mPageAdapter.data.toMutableList()) {

      for (entry in activity.oldHouseList.entries) {
        val uuid = res.uuid.toJsonStr()
        if (uuid == entry.key) {
          XLog.d("dev", "${activity.javaClass.simpleName} sort NewFor uuid:${res.uuid}")
          // Throws if any device has a null deviceId.
          val newIDs = res.deviceList.map { item -> item.deviceId!! }

          //如果存在排序不一致则发送请求
          if (!newIDs.isEqual(entry.value as List<String>)) {
            activity.viewModel.sortDevices(activity.familyId!!, res.uuid, newIDs)
            // Only one sort request is sent per room.
            break
          }
        }

      }
    }
  }
}
