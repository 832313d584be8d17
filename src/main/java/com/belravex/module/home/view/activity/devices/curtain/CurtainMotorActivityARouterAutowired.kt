/*
 * Copies route arguments from the launching Intent into a CurtainMotorActivity when ARouter
 * injects it. The device and family IDs keep their current values if the extra or the whole extras
 * bundle is missing. funcCodes is overwritten every time, so it becomes null when the extra is
 * absent.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name, so the name has to stay as it is.
class `CurtainMotorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if ARouter passes in a target of any other type.
    val substitute = target as CurtainMotorActivity
    substitute.deviceId = substitute.intent.extras?.getString("key_device_id", substitute.deviceId)
        ?: substitute.deviceId
    substitute.familyId = substitute.intent.extras?.getString("key_family_id", substitute.familyId)
        ?: substitute.familyId
    substitute.funcCodes =
        substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
  }
}
