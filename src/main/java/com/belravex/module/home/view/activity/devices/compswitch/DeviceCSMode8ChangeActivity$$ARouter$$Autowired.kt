/*
 * Fills a DeviceCSMode8ChangeActivity from its launching intent: device and family ids, function
 * codes, a number, two names, two UUIDs and a type. Each field keeps its current value when its
 * extra is missing, except funcCodes.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the activity's fields from its route extras. */
class `DeviceCSMode8ChangeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceCSMode8ChangeActivity
    substitute.deviceId = substitute.intent.extras?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId
    substitute.familyId = substitute.intent.extras?.getString("key_family_id", substitute.familyId) ?: substitute.familyId
    // A missing func codes extra sets funcCodes to null instead of keeping its prior value.
    substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as
        ArrayList<String>?
    substitute.num = substitute.intent.getIntExtra("key_device_cs_num", substitute.num)
    substitute.name = substitute.intent.extras?.getString("key_name", substitute.name) ?: substitute.name
    // scensName reads the same key_name extra as name, so when present both fields receive the
    // same string.
    substitute.scensName = substitute.intent.extras?.getString("key_name", substitute.scensName) ?: substitute.scensName
    substitute.funcUUID = substitute.intent.extras?.getString("key_func_uuid", substitute.funcUUID) ?: substitute.funcUUID
    // Bundle keys are case sensitive, so senders must spell this key exactly as key_MODE_uuid.
    substitute.modeUUID = substitute.intent.extras?.getString("key_MODE_uuid", substitute.modeUUID) ?: substitute.modeUUID
    substitute.type = substitute.intent.getIntExtra("key_type", substitute.type)
  }
}
