/*
 * Copies launch-intent extras into a CurtainMotorRXActivity's fields when ARouter injects it. The
 * device and family ids keep their current values when the intent has no extras or lacks the key.
 * The function codes list is read as a serializable extra.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurtainMotorRXActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: CurtainMotorRXActivity = target as CurtainMotorRXActivity
    substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else
        substitute.intent.extras!!.getString("key_device_id", substitute.deviceId)
    substitute.familyId = if (substitute.intent.extras == null) substitute.familyId else
        substitute.intent.extras!!.getString("key_family_id", substitute.familyId)
    // Unlike the ids, funcCodes becomes null when this extra is absent, so any earlier value is
    // lost.
    substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
  }
}
