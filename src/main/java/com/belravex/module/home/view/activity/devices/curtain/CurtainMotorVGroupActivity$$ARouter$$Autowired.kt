/*
 * Copies launch extras into a CurtainMotorVGroupActivity. The device and family ids are read from
 * the intent's extras bundle, and the activity keeps its current values when the bundle or key is
 * absent. The function-code list comes from a serializable extra.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ARouter extras into [CurtainMotorVGroupActivity]; ARouter finds this class by name.
 */
class `CurtainMotorVGroupActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null target makes inject throw at the !! below.
        val substitute = target as CurtainMotorVGroupActivity?
        substitute!!.devId = if (null == substitute.intent.extras) substitute.devId else substitute.intent.extras!!
            .getString("key_device_id", substitute.devId)
        substitute.familyId = if (null == substitute.intent.extras) substitute.familyId else substitute.intent.extras!!
            .getString("key_family_id", substitute.familyId)
        // A missing extra sets codes to null, replacing any earlier value.
        substitute.codes = substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
