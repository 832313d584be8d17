/*
 * Fills MultiControlEditChooseActivity's public fields from the intent extras of the launching
 * intent.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiControlEditChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MultiControlEditChooseActivity
        // When an extras bundle exists, getString falls back to the field's current value if the
        // key is absent, so a missing key leaves that field unchanged. When there is no bundle at
        // all, every field keeps its value. The same pattern applies to all five keys.
        substitute.devId = if (substitute.intent.extras == null) substitute.devId else substitute.intent.extras!!.getString(
            "key_device_id", substitute.devId
        )
        substitute.devName = if (substitute.intent.extras == null) substitute.devName else substitute.intent.extras!!.getString(
            "key_device_name", substitute.devName
        )
        substitute.realDevId = if (substitute.intent.extras == null) substitute.realDevId else substitute.intent.extras!!.getString(
            "key_real_device_id", substitute.realDevId
        )
        substitute.sceneId = if (substitute.intent.extras == null) substitute.sceneId else substitute.intent.extras!!.getString(
            "key_scene_id", substitute.sceneId
        )
        substitute.funcCode = if (substitute.intent.extras == null) substitute.funcCode else substitute.intent.extras!!.getString(
            "key_func_code", substitute.funcCode
        )
    }
}
