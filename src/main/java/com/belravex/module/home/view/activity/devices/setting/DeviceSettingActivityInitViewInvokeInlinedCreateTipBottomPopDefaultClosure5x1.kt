/*
 * Handles a click by unbinding the activity's device through its view model. The event, the jump
 * to the launcher home screen and closing the activity all wait for the unbind callback.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.view.View
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.module.home.util.ARouterUtil

/**
 * 解除绑定点击事件监听器。
 *
 * 收到点击回调后，调用 [DeviceSettingViewModel.unBindDevice] 解除绑定，
 * 并在回调中发送事件、跳转首页并关闭当前界面
 *
 * @see DeviceSettingViewModel.unBindDevice 解除绑定操作
 */
class DeviceSettingActivityInitViewInvokeInlinedCreateTipBottomPopDefaultClosure5x1(private val activity: DeviceSettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws if deviceId is null, before any request starts.
        activity.viewModel.unBindDevice(mutableListOf(activity.deviceId!! to false)) {
            sendEvent(EventFamilyOP())

            ARouterUtil.navigation(
                activity,
                "/launcher/main/LauncherHomeActivity"
            )

            activity.finish()
        }
    }
}
