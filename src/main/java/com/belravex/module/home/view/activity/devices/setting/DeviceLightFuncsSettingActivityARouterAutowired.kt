/*
 * Copies three route extras into DeviceLightFuncsSettingActivity: the device id, the serialized
 * function list and the group flag. The id and the flag keep the field's current value when their
 * extra is missing. The list is read with an unchecked cast and becomes null when its extra is
 * absent.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.DeviceViewRes

class `DeviceLightFuncsSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies the route extras into the activity's fields.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceLightFuncsSettingActivity
        // The elvis keeps the old id when the intent has no extras bundle at all.
        substitute.deviceId = substitute.intent.extras?.getString(
            "key_device_id",
            substitute.deviceId
        ) ?: substitute.deviceId
        substitute.funcs = substitute.intent.getSerializableExtra("key_device_func_view")
                as java.util.ArrayList<DeviceViewRes.FuncViewRes>?
        substitute.isGroup = substitute.intent.getBooleanExtra(
            "key_is_group_control",
            substitute.isGroup
        )
    }
}
