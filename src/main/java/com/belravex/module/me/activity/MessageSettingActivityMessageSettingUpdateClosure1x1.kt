/*
 * Suspend callback that receives the do-not-disturb update result inside a coroutine scope. On
 * success it refreshes the activity's visibility and end-time views. On failure it shows the
 * call's message and flips the switch.
 */
package com.belravex.module.me.activity

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.me.R
import com.xuexiang.xui.utils.XToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the do-not-disturb update result; on failure the switch state is toggled back.
 */
internal class MessageSettingActivityMessageSettingUpdateClosure1x1(
    private val call: BaseCall<Any>,
    private val activity: MessageSettingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (call.isSuccess()) {
            activity.setViewVisibility()
            activity.endTimeShow()
            activity.setViewVisibilitySetTime()
        } else {
            XToastUtils.error(activity.getString(R.string.me_set_failed) + ":" + call.msg)
            // This inverts the current selection instead of assigning a fixed value, so the result
            // depends on the switch state at the moment the failure arrives.
            activity.binding.ivMessageDoNotDisturb.isSelected =
                !activity.binding.ivMessageDoNotDisturb.isSelected
        }
    }
}
