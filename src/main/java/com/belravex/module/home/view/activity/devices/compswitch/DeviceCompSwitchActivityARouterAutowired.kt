/*
 * Fills DeviceCompSwitchActivity's routed fields from its launching intent. inject fetches the
 * serialization service, then reads the two ids from the extras bundle, keeping each field's
 * current value when the bundle or key is absent.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceCompSwitchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as DeviceCompSwitchActivity
        activity.deviceId = if (activity.intent.extras == null) activity.deviceId
        else activity.intent.extras!!.getString("key_device_id", activity.deviceId)
        activity.familyId = if (activity.intent.extras == null) activity.familyId
        else activity.intent.extras!!.getString("key_family_id", activity.familyId)
        // Unlike the ids, funcCodes is overwritten with null when this extra is absent.
        activity.funcCodes =
            activity.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
