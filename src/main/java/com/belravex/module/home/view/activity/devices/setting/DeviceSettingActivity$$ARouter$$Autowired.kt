/*
 * Copies route extras into a DeviceSettingActivity: inject casts the target and overwrites
 * deviceId and type from its launching intent, keeping each field's current value when the key is
 * missing.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name, so it keeps the generated form
class `DeviceSettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceSettingActivity
        // If the intent carries key_device_id "d1", deviceId becomes "d1"; with no extras bundle
        // at all, the elvis writes the old value back.
        substitute.deviceId =
            substitute.intent.extras?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId
        substitute.type =
            substitute.intent.extras?.getString("key_setting_type", substitute.type) ?: substitute.type
    }
}
