/*
 * Stores a group id returned by a group operation on the activity, then acts on its value.
 */
package com.belravex.module.home.view.activity.devices.group

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.module.home.viewmodel.bean.CallData
import kotlin.jvm.internal.Lambda

internal class GroupCreateActivityInitListenersClosure6x1x1(private val activity: GroupCreateActivity) : Lambda<Unit>(1), Function1<Int, Unit> {
  override fun invoke(groupId: Int) {
      activity.groupId = groupId
      // A group id of 0 means the group was removed
      if (activity.groupId == 0) {
          // An id of 0 posts a success CallData, sends EventFamilyOP(true), then finishes the
          // activity.
          activity.viewModel.liveCallData.postValue(CallData(CallData.Status.SUCCESS, "删除群组成功!"))
          sendEvent(EventFamilyOP(true))
          activity.finish()
      } else if (activity.groupId > 0) {
          // Only a positive id sends message 65537; a negative id does nothing further.
          activity.mHandler.sendEmptyMessage(65537)
      }
  }

}
