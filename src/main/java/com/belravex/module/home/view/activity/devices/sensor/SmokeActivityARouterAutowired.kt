/*
 * Copies the "key_device_id" and "key_family_id" string extras into SmokeActivity's fields. A
 * field keeps its current value when the intent has no extras or lacks that key.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SmokeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any object other than a SmokeActivity.
        val substitute = target as SmokeActivity
        substitute.deviceId =
            if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!
                .getString("key_device_id", substitute.deviceId)
        substitute.familyId =
            if (null == substitute.intent.extras) substitute.familyId else substitute.intent.extras!!
                .getString("key_family_id", substitute.familyId)
    }
}
