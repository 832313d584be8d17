/*
 * Copies launch extras from the intent into GroupCreateActivity's fields when ARouter injects it.
 * The device and family ids are read as strings, and the group-control flag as a boolean.
 */
package com.belravex.module.home.view.activity.devices.group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: GroupCreateActivity = target as GroupCreateActivity
        // getExtras() may be null; the safe call and elvis together keep devId's current value
        // when the bundle or key is missing.
        substitute.devId = substitute.getIntent().getExtras()
            ?.getString("key_device_id", substitute.devId)
            ?: substitute.devId
        substitute.familyId =
            substitute.getIntent().getExtras()?.getString("key_family_id", substitute.familyId)
                ?: substitute.familyId
        // getBooleanExtra falls back to the current isControl, so a missing extra leaves the flag
        // as it was.
        substitute.isControl =
            substitute.getIntent().getBooleanExtra("key_is_group_control", substitute.isControl)
    }
}
