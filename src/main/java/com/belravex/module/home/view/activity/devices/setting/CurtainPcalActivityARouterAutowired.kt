/*
 * Copies the "key_device_id" and "key_func_code" intent extras into CurtainPcalActivity's fields
 * when ARouter injects it. This has to happen before initData, which checks those fields.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurtainPcalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CurtainPcalActivity
        substitute.let {
            // If the extras or the key are missing, the field keeps its current value, so a null
            // stays null and initData closes the screen.
            it.deviceId = it.intent.extras?.getString("key_device_id", it.deviceId) ?: it.deviceId
            it.funcCode = it.intent.extras?.getString("key_func_code", it.funcCode) ?: it.funcCode

        }
    }
}
