/*
 * Copies routing arguments from the launching intent's extras into the FreshAirActivity passed to
 * inject. When the extras or a key are missing, the device and family ids keep their current
 * values.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired Helper For FreshAirActivity
 */
class `FreshAirActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // FreshAirActivity.
        val target: FreshAirActivity = target as FreshAirActivity
        target.deviceId = if (null == target.intent.extras) target.deviceId else target.intent.extras!!.getString("key_device_id", target.deviceId)
        target.familyId = if (null == target.intent.extras) target.familyId else target.intent.extras!!.getString("key_family_id", target.familyId)
        // The function codes do not fall back to a current value: a missing extra sets funcCodes
        // to null.
        target.funcCodes = target.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
