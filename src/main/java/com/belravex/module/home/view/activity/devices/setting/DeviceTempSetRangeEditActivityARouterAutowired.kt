/*
 * Copies the routed intent extras into the activity's public fields. The device id is read as a
 * string from "key_device_id", and the function data is read as a Serializable from
 * "key_func_code".
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.DeviceViewRes

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `DeviceTempSetRangeEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as DeviceTempSetRangeEditActivity

        val extras = substitute.intent.extras
        // The field keeps its current value both when the extras are null and when the key is
        // absent.
        substitute.deviceId = extras?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId

        substitute.funcViewRes = substitute.intent.getSerializableExtra("key_func_code") as DeviceViewRes.FuncViewRes?
    }
}
