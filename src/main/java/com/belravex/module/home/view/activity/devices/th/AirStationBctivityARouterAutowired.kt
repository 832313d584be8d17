/*
 * Copies the routed arguments from the activity's Intent into AirStationBctivity's deviceId,
 * familyId and funcCodes fields when inject is called with that activity.
 */
package com.belravex.module.home.view.activity.devices.th

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AirStationBctivity$$ARouter$$Autowired` constructor():ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: AirStationBctivity = `object` as AirStationBctivity

        // With no extras bundle, or with the key missing, each string field keeps its current
        // value.
        substitute.deviceId = if ((substitute.intent.extras == null)) substitute.deviceId else (substitute.intent.extras!!.getString("key_device_id",substitute.deviceId))
        substitute.familyId = if ((substitute.intent.extras == null)) substitute.familyId else (substitute.intent.extras!!.getString("key_family_id",substitute.familyId))
        // funcCodes is always overwritten, so it becomes null when the extra is absent.
        substitute.funcCodes = substitute.intent.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
