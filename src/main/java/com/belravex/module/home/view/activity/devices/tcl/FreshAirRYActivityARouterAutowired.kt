/*
 * Fills a FreshAirRYActivity's fields from the intent that started it. deviceId and familyId come
 * from string extras, and funcCodes comes from a serializable extra.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FreshAirRYActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException when inject receives any other target type.
        val substitute = target as FreshAirRYActivity
        // When the extras bundle or the key is absent, the field keeps its current value.
        substitute.deviceId =
            if (null == substitute.intent.extras) {
                substitute.deviceId
            } else substitute.intent.extras!!.getString(
                "key_device_id", substitute.deviceId
            )
        substitute.familyId =
            if (null == substitute.intent.extras) {
                substitute.familyId
            } else substitute.intent.extras!!.getString("key_family_id",
                substitute.familyId
            )
        // Unlike the string fields, a missing extra sets funcCodes to null.
        substitute.funcCodes =
            substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
