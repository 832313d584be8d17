/*
 * Copies the device id and function list from the launching intent's extras into the activity's
 * fields after fetching ARouter's SerializationService, so inject must run before they are read.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.home.net.bean.DeviceViewRes

/** Fills the route extras into [DeviceLightCountDownSettingActivity]. */
class `DeviceLightCountDownSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceLightCountDownSettingActivity
        // With no extras bundle, deviceId keeps its value; otherwise getString falls back to it
        // when "key_device_id" is absent.
        substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("key_device_id", substitute.deviceId)
    // Without "key_device_func_view", funcs becomes null.
    substitute.funcs = substitute.intent.getSerializableExtra("key_device_func_view") as ArrayList<DeviceViewRes.FuncViewRes>?
    }
}
