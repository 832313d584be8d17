/*
 * Copies the launch extras into DeviceSettingGwRestartTimeSetActivity's deviceId and regularBean
 * fields when inject is called with that activity. The device id is read as a string and the bean
 * as a Serializable.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.view.activity.devices.bean.RestartRegularBean

class `DeviceSettingGwRestartTimeSetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: DeviceSettingGwRestartTimeSetActivity = target as
        DeviceSettingGwRestartTimeSetActivity
    // If the extras are missing, or the key is absent, deviceId keeps its current value.
    substitute.deviceId = if (substitute.intent.extras == null)
        substitute.deviceId
    else
        substitute.intent.extras!!.getString("key_device_id", substitute.deviceId)
    // This stays null when the extra is absent, and initData then closes the screen.
    substitute.regularBean = substitute.intent.getSerializableExtra("key_regular_bean") as
        RestartRegularBean?
  }
}
