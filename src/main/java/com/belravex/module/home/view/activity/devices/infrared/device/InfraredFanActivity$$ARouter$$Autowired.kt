/*
 * Copies launch-intent extras into the fields of an InfraredFanActivity when inject is given that
 * activity. Each absent extra leaves its field's existing value in place, except the function-code
 * list.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InfraredFanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws a ClassCastException if target is any other type.
    val substitute: InfraredFanActivity = target as InfraredFanActivity
    // If there is no extras bundle, or no such key, deviceId keeps the value it had before
    // injection; subPid and channel follow the same rule.
    substitute.deviceId = if (substitute.intent.getExtras() == null) substitute.deviceId else substitute.intent.getExtras()!!.getString("key_device_id", substitute.deviceId)
    substitute.codes = uncheckedCast(substitute.intent.getSerializableExtra("key_device_func_codes"))
    substitute.subPid = if (substitute.intent.getExtras() == null) substitute.subPid else substitute.intent.getExtras()!!.getString("key_infrared_sub_pid", substitute.subPid)
    substitute.channel = if (substitute.intent.getExtras() == null) substitute.channel else substitute.intent.getExtras()!!.getString("key_infrared_type_channel", substitute.channel)
    // The current field is the default, so if codeMax was 10 and the key is absent, it stays 10.
    substitute.codeMax = substitute.intent.getIntExtra("key_infrared_code_max", substitute.codeMax)
    substitute.codeMin = substitute.intent.getIntExtra("key_infrared_code_min", substitute.codeMin)
    substitute.isSetting = substitute.intent.getBooleanExtra("key_infrared_is_setting", substitute.isSetting)
  }

  // Raw list cast; a missing extra stays null and the element type is not checked.
  @Suppress("UNCHECKED_CAST")
  private fun <T> uncheckedCast(value: Any?): T = value as T
}
