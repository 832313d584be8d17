/*
 * Copies the "key_device_id", "key_func_code" and "key_func_value" string extras from the
 * activity's launch intent into its matching fields. When the intent has no extras, or a key is
 * absent, the field keeps its current value. CurtainAutoPowerActivity.initData treats any field
 * still null as an error, so this injection must run before it.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurtainAutoPowerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject is given any object other than a CurtainAutoPowerActivity.
        val substitute = target as CurtainAutoPowerActivity
        // getString with a default returns the field's existing value when the key is missing.
        substitute.deviceId =
            if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString(
                "key_device_id", substitute.deviceId
            )

        substitute.funcCode =
            if (substitute.intent.extras == null) substitute.funcCode else substitute.intent.extras!!
                .getString("key_func_code", substitute.funcCode)

        substitute.funcValue =
            if (substitute.intent.extras == null) substitute.funcValue else substitute.intent.extras!!
                .getString("key_func_value", substitute.funcValue)
    }
}
