/*
 * Sets DoorActivity's deviceId and familyId from the "key_device_id" and "key_family_id" string
 * extras of its intent.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "DoorActivity$$ARouter$$Autowired"
class `DoorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @SuppressLint("WrongConstant")
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as DoorActivity
        // With no extras bundle, or no matching key, each field keeps its current value.
        substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!.getString("key_device_id", substitute.deviceId)
        substitute.familyId = if (null == substitute.intent.extras) substitute.familyId else substitute.intent.extras!!.getString("key_family_id", substitute.familyId)
    }
}
