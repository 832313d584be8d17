/*
 * Copies router extras into a DeviceLogActivity's fields. Each string field reads its extra only
 * when the intent has an extras bundle, keeping the field's current value as the default when the
 * key is missing. isRead reads its int extra with the same fallback.
 */
package com.belravex.module.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceLogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a DeviceLogActivity, or this cast throws.
        val substitute = target as DeviceLogActivity
        substitute.familyId =
            if (substitute.intent.extras == null) substitute.familyId else substitute.intent.extras!!.getString(
                "key_family_id",
                substitute.familyId
            )
        substitute.familyName =
            if (substitute.intent.extras == null) substitute.familyName else substitute.intent.extras!!.getString(
                "key_family_name",
                substitute.familyName
            )
        substitute.deviceId =
            if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString(
                "key_device_id",
                substitute.deviceId
            )
        // getIntExtra returns the default when there are no extras, so no bundle check is needed;
        // the default is 1 unless the field was set earlier.
        substitute.isRead =
            substitute.intent.getIntExtra("key_is_read", substitute.isRead)
    }
}
