/*
 * Stores a group id on the activity, then sends 65538 to its handler when liveGroupInDeviceData is
 * null or empty, or 65537 otherwise.
 */
package com.belravex.module.home.view.activity.devices.group

import kotlin.jvm.internal.Lambda

internal class GroupCreateActivityInitListenersClosure6x1x2(private val activity: GroupCreateActivity) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(groupId: Int) {
        activity.groupId = groupId
        // value reads synchronously, so a still-pending postValue is not seen.
        val value = activity.viewModel.liveGroupInDeviceData.value
        if (value == null || value.isEmpty()) {
            activity.mHandler.sendEmptyMessage(65538)
        } else {
            activity.mHandler.sendEmptyMessage(65537)
        }

    }

}
