/*
 * Copies the launching intent's extras into the activity's public fields. The string fields
 * `deviceId`, `familyId` and `name` keep their current value when the intent has no extras or
 * lacks the key. `funcCodes` is overwritten from `key_device_func_codes`, becoming null when that
 * extra is absent, and `num` falls back to its current value.
 */
package com.belravex.module.home.view.activity.devices.compswitch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceCSModeChangeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as DeviceCSModeChangeActivity

        val wrapper_deviceId = target.intent.extras
        // `getString` with a default returns the existing field value when `key_device_id` is
        // missing, so an absent key leaves the field unchanged.
        if (null != wrapper_deviceId) target.deviceId =
            wrapper_deviceId!!.getString("key_device_id", target.deviceId) else target.deviceId =
            target.deviceId

        val wrapper_familyId = target.intent.extras
        if (null != wrapper_familyId) target.familyId =
            wrapper_familyId!!.getString("key_family_id", target.familyId) else target.familyId =
            target.familyId

        // Unlike the string fields, a missing extra overwrites `funcCodes` with null.
        target.funcCodes = target.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?

        target.num = target.intent.getIntExtra("key_device_cs_num", target.num)

        val wrapper_name = target.intent.extras
        if (null != wrapper_name) target.name =
            wrapper_name!!.getString("key_name", target.name) else target.name =
            target.name
    }
}
