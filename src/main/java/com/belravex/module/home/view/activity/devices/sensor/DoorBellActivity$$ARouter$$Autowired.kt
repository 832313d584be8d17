/*
 * Copies the launch extras of a DoorBellActivity into its public fields when inject is called. The
 * device and family ids keep their current values when the intent has no extras or lacks the key,
 * and funcCodes is read as a serializable list of strings.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `DoorBellActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given anything other than a DoorBellActivity.
        val substitute = target as DoorBellActivity
        substitute.deviceId = substitute.intent.run {
            if (extras == null) substitute.deviceId else extras!!.getString("key_device_id", substitute.deviceId)
        }
        substitute.familyId = substitute.intent.run {
            if (extras == null) substitute.familyId else extras!!.getString("key_family_id", substitute.familyId)
        }
        substitute.funcCodes =
            substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
