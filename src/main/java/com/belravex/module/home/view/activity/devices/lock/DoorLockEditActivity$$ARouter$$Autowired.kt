/*
 * Copies a DoorLockEditActivity's launch extras into its fields when ARouter injects it. It reads
 * the device and family ids from the intent's extras bundle, and the sign record from a
 * serializable extra.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.DoorLockSignRes

public class `DoorLockEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as DoorLockEditActivity
        // If the bundle or the key is missing, the field keeps its current value.
        substitute.deviceId =
            substitute.intent.getExtras()?.getString("key_device_id", substitute.deviceId)
                ?: substitute.deviceId
        substitute.familyId =
            substitute.intent.getExtras()?.getString("key_family_id", substitute.familyId)
                ?: substitute.familyId
        // Unlike the ids there is no fallback here, so an absent extra sets signRes to null.
        substitute.signRes = substitute.intent.getSerializableExtra("key_door_lock_sign_res") as DoorLockSignRes?
    }
}
