/*
 * Fills an AsbActivity's fields from the intent that launched it when ARouter injects it. It
 * copies the device id and family id strings and the function-code list.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so the generated name is kept.
class `AsbActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /*
   * (non-Javadoc)
   *
   * @see com.alibaba.android.arouter.facade.template.ISyringe#inject(java.lang.Object)
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
    // Throws ClassCastException if the target is not an AsbActivity.
    val t = target as AsbActivity
    // If the extras or the key are missing, the field keeps its current value, so values the
    // activity set beforehand survive.
    t.deviceId = t.intent.extras?.getString("key_device_id", t.deviceId) ?: t.deviceId
    t.familyId = t.intent.extras?.getString("key_family_id", t.familyId) ?: t.familyId
    // Unlike the strings, a missing extra sets funcCodes to null, and a stored value that is not
    // an ArrayList makes the cast throw.
    t.funcCodes = t.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
  }
}
