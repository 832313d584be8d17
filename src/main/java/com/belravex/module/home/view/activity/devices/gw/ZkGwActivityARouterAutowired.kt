/*
 * Copies launch-intent extras into ZkGwActivity's @JvmField fields when ARouter injects the
 * activity. deviceId and familyId keep their current values when the intent has no extras or lacks
 * the key. funcCodes is read as a serializable extra and becomes null when it is absent.
 */
package com.belravex.module.home.view.activity.devices.gw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZkGwActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a ZkGwActivity; this cast throws for any other object.
        val substitute = target as ZkGwActivity
        substitute.deviceId = if ( java.util.Objects.isNull(substitute.getIntent().getExtras()) ) substitute.deviceId else substitute.getIntent().getExtras()!!.getString(
            "key_device_id",
            substitute.deviceId
        )
        substitute.funcCodes =
            substitute.getIntent().getSerializableExtra("key_device_func_codes") as ArrayList<String>?
        substitute.familyId = if ( java.util.Objects.isNull(substitute.getIntent().getExtras()) ) substitute.familyId else substitute.getIntent().getExtras()!!.getString(
            "key_family_id",
            substitute.familyId
        )
    }
}
