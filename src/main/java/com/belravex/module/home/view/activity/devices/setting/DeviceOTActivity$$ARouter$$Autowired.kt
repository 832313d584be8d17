/*
 * Copies the device id and OTA version from the activity's launch extras into its fields, leaving
 * each field unchanged when there are no extras or the key is absent.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills DeviceOTActivity's autowired fields from its intent extras; ARouter finds this class by name.
class `DeviceOTActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException when inject is handed any other object.
    target as DeviceOTActivity
    // The current field value is the fallback both when extras are null and when the key is
    // missing.
    target.deviceId = if (target.intent.extras == null) target.deviceId else target.intent.extras!!.getString("key_device_id", target.deviceId)
    target.otaVersion = if (target.intent.extras == null) target.otaVersion else target.intent.extras!!.getString("key_device_ota_version", target.otaVersion)
  }
}
