/*
 * Copies the device uid and mode from the target activity's intent extras into its fields. When an
 * extra is absent, the field's current value is used as the default.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's autowired fields from its intent extras.
 */
class `DeviceSettingMenuChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a DeviceSettingMenuChooseActivity; any other object makes this cast
        // throw a ClassCastException.
        val substitute = target as DeviceSettingMenuChooseActivity
        // The extras bundle is checked for null first because getString is called on it directly;
        // getIntExtra below needs no such check.
        substitute.devUid = (if (substitute.intent.extras == null) substitute.devUid else substitute.intent.extras!!.getString(
            "key_coma_vedio_id",
            substitute.devUid
        ))
        substitute.devMode = substitute.intent.getIntExtra("key_coma_vedio_mode", substitute.devMode)
    }
}
