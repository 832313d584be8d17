/*
 * Copies a DeviceSceneAPActivity's launch extras into its fields: the device id, the list of
 * function codes and the family id. The target passed in must be that activity, or the cast throws
 * ClassCastException.
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.DeviceViewRes

// ARouter resolves this class by name to fill the activity's extras into its fields.
open class `DeviceSceneAPActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(
                SerializationService::class.java
            )
        val substitute: DeviceSceneAPActivity = target as DeviceSceneAPActivity
        // With no extras bundle the field keeps its current value, and with a bundle that lacks
        // the key getString's default also returns the current value.
        substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!.getString(
            "key_device_id", substitute.deviceId
        )
        // This has no fallback, so a missing extra leaves funcCodes null.
        substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
        substitute.familyUUID =
            if (null == substitute.intent.extras) substitute.familyUUID else substitute.intent.extras!!.getString(
                "key_family_id", substitute.familyUUID
            )
    }
}
