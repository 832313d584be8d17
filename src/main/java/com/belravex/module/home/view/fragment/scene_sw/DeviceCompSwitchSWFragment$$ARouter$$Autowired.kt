/*
 * Copies the device id and family id out of a DeviceCompSwitchSWFragment's argument bundle, under
 * key_device_id and key_family_id, into the fragment's fields. inject casts its plain target to
 * that fragment and also fetches ARouter's SerializationService.
 */
package com.belravex.module.home.view.fragment.scene_sw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceCompSwitchSWFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceCompSwitchSWFragment
        substitute.deviceId = substitute.arguments!!.getString("key_device_id")
        substitute.familyId = substitute.arguments!!.getString("key_family_id")
    }
}
