/*
 * Fills DeviceLightCWModuleActivity's deviceId and familyId from the launching intent's extras
 * under "key_device_id" and "key_family_id". If there are no extras or a key is missing, the field
 * keeps its current value.
 */
package com.belravex.module.home.view.activity.devices.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter under this exact class name
class `DeviceLightCWModuleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as DeviceLightCWModuleActivity).deviceId =
            if (target.intent.extras == null) target.deviceId else target.intent.extras!!
                .getString("key_device_id", target.deviceId)

        // This uses the same fallback as deviceId, and the extras are read again for it.
        target.familyId =
            if (target.intent.extras == null) target.familyId else target.intent.extras!!
                .getString("key_family_id", target.familyId)
    }
}
