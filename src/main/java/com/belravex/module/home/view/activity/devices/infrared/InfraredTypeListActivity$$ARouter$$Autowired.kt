/*
 * Copies three intent extras into the matching fields of an InfraredTypeListActivity when ARouter
 * injects it. Each field keeps its current value when the intent has no extras bundle or lacks the
 * key, because getString falls back to the value passed as its default.
 */
package com.belravex.module.home.view.activity.devices.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用于服务自动注入
 * @ARouter @Autowired 注解字段可以自动获取值，
 */
class `InfraredTypeListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    //注入
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed in, so only an
        // InfraredTypeListActivity may be injected here.
        val substitute = target as InfraredTypeListActivity

        // The null check on extras is what keeps the following !! from throwing; a missing key
        // alone does not reach that path.
        substitute.productUuid =
            if (substitute.intent.extras == null) substitute.productUuid else substitute.intent.extras!!
                .getString(
                    "key_product_id", substitute.productUuid
                )

        substitute.deviceId =
            if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!
                .getString(
                    "key_device_id", substitute.deviceId
                )

        substitute.familyId =
            if (substitute.intent.extras == null) substitute.familyId else substitute.intent.extras!!
                .getString(
                    "key_family_id", substitute.familyId
                )
    }
}
