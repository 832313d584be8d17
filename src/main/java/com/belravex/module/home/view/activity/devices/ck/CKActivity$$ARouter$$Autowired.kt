/*
 * Copies the device id, function code list and family id from the launching intent into a
 * CKActivity. The two string fields keep their current value when their extra is absent.
 */
package com.belravex.module.home.view.activity.devices.ck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the activity's fields from its route extras. */
class `CKActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CKActivity
    // The current deviceId is both the getString default and the fallback when the intent has no
    // extras bundle, so a missing key leaves the field unchanged.
    substitute.deviceId = substitute.intent.extras?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId
    // Unlike the string fields, funcCodes becomes null when the extra is missing. A present extra
    // must be an ArrayList or the cast throws.
    substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as
        ArrayList<String>?
    substitute.familyId = substitute.intent.extras?.getString("key_family_id", substitute.familyId) ?: substitute.familyId
  }
}
