/*
 * Fills AirStationActivity's routing fields from its intent extras when ARouter injects the
 * activity. If a string extra is absent, the field keeps its current value. The func code list is
 * read as a Serializable and cast, so it becomes null when that extra is missing.
 */
package com.belravex.module.home.view.activity.devices.th

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the intent extras into the fields of the target activity.
 *
 * @see com.belravex.module.home.view.activity.devices.th.AirStationActivity
 */
class `AirStationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: com.belravex.module.home.view.activity.devices.th.AirStationActivity = target as com.belravex.module.home.view.activity.devices.th.AirStationActivity
    // The getString default and the elvis both keep the existing value when the extra is missing
    // or null.
    substitute.deviceId = substitute.intent.extras?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId
    substitute.familyId = substitute.intent.extras?.getString("key_family_id", substitute.familyId) ?: substitute.familyId
    substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
  }
}
