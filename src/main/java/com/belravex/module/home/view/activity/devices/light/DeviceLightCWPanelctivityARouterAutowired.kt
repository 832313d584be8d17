/*
 * Fills the activity's device and family id fields from its intent extras under the keys
 * "key_device_id" and "key_family_id".
 */
package com.belravex.module.home.view.activity.devices.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's fields
class `DeviceLightCWPanelctivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceLightCWPanelctivity
        // When there are no extras, or the key is missing, the field keeps its current value. For
        // example, with extras that hold only "key_family_id", deviceId stays null.
        substitute.deviceId = (if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("key_device_id", substitute.deviceId))
        substitute.familyId = (if (substitute.intent.extras == null) substitute.familyId else substitute.intent.extras!!.getString("key_family_id", substitute.familyId))
    }

    private var serializationService: SerializationService? = null
}
