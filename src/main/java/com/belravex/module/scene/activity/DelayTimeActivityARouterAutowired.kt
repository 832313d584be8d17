/*
 * Copies launch extras into DelayTimeActivity's fields through ARouter's ISyringe injection,
 * keeping each field's current value as the default when an extra or the whole extras bundle is
 * absent.
 */
package com.belravex.module.scene.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DelayTimeActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any other target type, so only a DelayTimeActivity may be passed.
        val substitute = target as DelayTimeActivity
        substitute.type = substitute.intent.getIntExtra("key_object", substitute.type)
        // String extras are read only when a bundle exists, so a missing bundle keeps the field's
        // default.
        substitute.weeksData = if (null == substitute.intent.extras) substitute.weeksData else substitute.intent.extras!!.getString("key_weeks", substitute.weeksData)
        substitute.startTime = if (null == substitute.intent.extras) substitute.startTime else substitute.intent.extras!!.getString("key_start_time", substitute.startTime)
        substitute.endTime = if (null == substitute.intent.extras) substitute.endTime else substitute.intent.extras!!.getString("key_end_time", substitute.endTime)
        substitute.postion = substitute.intent.getIntExtra("key_position", substitute.postion)
    }
}
