/*
 * Copies string extras from the launching intent into the public fields of an
 * InfraredBrandChooseActivity. A field keeps its current value when the intent has no extras
 * bundle or the bundle lacks that field's key. A SerializationService is looked up from ARouter
 * before the copying starts.
 */
package com.belravex.module.home.view.activity.devices.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InfraredBrandChooseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws for a null target or for any other type, so inject only works on
    // this activity.
    val substitute = target as InfraredBrandChooseActivity
    // getString(key, default) returns the default when the key is missing. For example, extras
    // without "key_name" leave name unchanged.
    substitute.name = if (substitute.intent.extras == null) substitute.name else substitute.intent.extras!!.getString("key_name", substitute.name)
    substitute.infraredTypeId = if (substitute.intent.extras == null) substitute.infraredTypeId else substitute.intent.extras!!.getString("key_infrared_type_id", substitute.infraredTypeId)
    substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("key_device_id", substitute.deviceId)
    substitute.typeChannel = if (substitute.intent.extras == null) substitute.typeChannel else substitute.intent.extras!!.getString("key_infrared_type_channel", substitute.typeChannel)
    substitute.subPid = if (substitute.intent.extras == null) substitute.subPid else substitute.intent.extras!!.getString("key_infrared_sub_pid", substitute.subPid)
  }
}
