/*
 * Copies route arguments from the launching Intent into a CurtainMotorGroupActivity during ARouter
 * injection. devId and familyUUID fall back to their current values when the extra or the extras
 * bundle is missing. codes is reassigned on every call, so it becomes null without the extra.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name, so the name has to stay as it is.
class `CurtainMotorGroupActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a CurtainMotorGroupActivity makes this cast throw ClassCastException.
    val substitute = target as CurtainMotorGroupActivity
    substitute.devId = substitute.intent.extras?.getString("key_device_id", substitute.devId)
        ?: substitute.devId
    substitute.familyUUID = substitute.intent.extras?.getString("key_family_id",
        substitute.familyUUID) ?: substitute.familyUUID
    substitute.codes =
        substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
  }
}
