/*
 * Copies the device and family id strings from the launching intent's extras into a
 * WaterActivity's fields, and keeps each field's current value when there are no extras or the key
 * is missing.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WaterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a WaterActivity, or this cast throws.
    val substitute = target as WaterActivity
    substitute.deviceId = if (substitute.intent.getExtras() == null) substitute.deviceId else substitute.intent.getExtras()!!.getString("key_device_id", substitute.deviceId)
    substitute.familyId = if (substitute.intent.getExtras() == null) substitute.familyId else substitute.intent.getExtras()!!.getString("key_family_id", substitute.familyId)
  }
}
