/*
 * Copies launch extras from the intent into CurtainPanelRXActivity's fields when ARouter injects
 * it. The device and family ids are read as strings, and funcCodes as a serializable list of
 * strings.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurtainPanelRXActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: CurtainPanelRXActivity? = target as CurtainPanelRXActivity
        // A missing bundle or key leaves the field unchanged, because its current value is both
        // the getString default and the elvis fallback.
        substitute?.deviceId = substitute?.getIntent()?.getExtras()?.getString("key_device_id", substitute?.deviceId)
            ?: substitute?.deviceId
        substitute?.familyId = substitute?.getIntent()?.getExtras()?.getString("key_family_id", substitute?.familyId)
            ?: substitute?.familyId
        // Unlike the ids, funcCodes becomes null when this extra is absent.
        substitute?.funcCodes = substitute?.getIntent()?.getSerializableExtra("key_device_func_codes") as ArrayList<String>?
    }
}
