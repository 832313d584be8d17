/*
 * Copies launch-intent values into a CurtainPanelActivity: inject casts the given object, then
 * reads the device id, family id and function-code list from its intent.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurtainPanelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as CurtainPanelActivity
        // With no extras the current field value is kept, and getString falls back to that same
        // value when the key is absent, so a missing key never clears a preset id.
        target.deviceId = if (target.intent.extras == null) target.deviceId else target.intent.extras!!
            .getString("key_device_id", target.deviceId)
        target.familyId = if (target.intent.extras == null) target.familyId else target.intent.extras!!
            .getString("key_family_id", target.familyId)
        // A missing extra sets funcCodes to null.
        target.funcCodes = target.intent
            .getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
