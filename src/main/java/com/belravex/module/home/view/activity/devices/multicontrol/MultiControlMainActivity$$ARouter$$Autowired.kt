/*
 * Fills the activity's devId and familyId from its launching intent extras when ARouter calls
 * inject, keeping each field's current value as the default.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the device and family ids from the launching intent's extras.
 */
class `MultiControlMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {

        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as MultiControlMainActivity

        // Null extras leave the field unchanged; a missing key makes getString return the passed
        // default, so the existing devId also survives.
        substitute.devId = if (substitute.intent.extras == null) substitute.devId else substitute.intent.extras!!.getString("key_device_id",substitute.devId)

        substitute.familyId = if (substitute.intent.extras==null) substitute.familyId else substitute.intent.extras!!.getString("key_family_id",substitute.familyId)
    }

}
