/*
 * Copies the device and family IDs from the launching intent's extras into a
 * DoorLockRecordListActivity when ARouter injects it.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DoorLockRecordListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as DoorLockRecordListActivity
        // The field keeps its current value if extras are null or the key is missing or null, so
        // an intent without extras leaves both IDs unchanged.
        substitute.deviceId =
            substitute.intent.extras?.getString(
                "key_device_id",
                substitute.deviceId
            ) ?: substitute.deviceId
        substitute.familyId =
            substitute.intent.extras?.getString(
                "key_family_id",
                substitute.familyId
            ) ?: substitute.familyId
    }
}
