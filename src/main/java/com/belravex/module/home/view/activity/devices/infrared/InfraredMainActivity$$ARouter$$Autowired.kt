/*
 * Copies the device and family ids from the launching intent's extras into an
 * InfraredMainActivity. Each field keeps its current value when the extras bundle is null or lacks
 * the key.
 */
package com.belravex.module.home.view.activity.devices.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InfraredMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serialSer: SerializationService? = null

    override fun inject(target: Any) {
        serialSer = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not an InfraredMainActivity.
        val substitute = (target as InfraredMainActivity)
        substitute.devId = if ((substitute.intent.extras == null)) substitute.devId
        else substitute.intent.extras!!.getString("key_device_id", substitute.devId)
        substitute.familyId = if ((substitute.intent.extras == null)) substitute.familyId
        else substitute.intent.extras!!.getString("key_family_id", substitute.familyId)
    }
}
