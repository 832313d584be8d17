/*
 * Copies launch extras from the intent of the DeviceLightAActivity passed to inject into its
 * deviceId, funcCodes and familyUUID fields.
 */
package com.belravex.module.home.view.activity.devices.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name, so the name must stay as it is.
class `DeviceLightAActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if target is any other type.
    val substitute = target as DeviceLightAActivity
    // If there are no extras, or the key is missing, the string field keeps its current value.
    substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId
    else substitute.intent.extras!!.getString(
      "key_device_id",
        substitute.deviceId
    )
    // Unlike the string fields, a missing extra sets funcCodes to null, and a non-ArrayList extra
    // fails the cast.
    substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    substitute.familyUUID = if (substitute.intent.extras == null) substitute.familyUUID
    else substitute.intent.extras!!.getString(
      "key_family_id",
        substitute.familyUUID
    )
  }
}
