/*
 * Copies intent extras into DeviceSlotChooseActivity's fields when ARouter injects it. Each String
 * field keeps its current value when the intent has no extras or lacks the key. slotSort uses
 * getIntExtra with its current value as the default.
 */
package com.belravex.module.home.view.activity.devices

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceSlotChooseActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a DeviceSlotChooseActivity, and a null target fails at the first
        // non-null assertion.
        val substitute = target as DeviceSlotChooseActivity?
        substitute!!.deviceId = if (substitute!!.intent.extras == null) substitute!!.deviceId else substitute!!.intent.extras!!.getString("key_device_id", substitute!!.deviceId)
        // getIntExtra needs no extras check because it returns the given default when the key is
        // absent.
        substitute!!.slotSort = substitute.intent.getIntExtra("key_slot_sort", substitute!!.slotSort)
        substitute!!.slotId = if (substitute!!.intent.extras == null) substitute!!.slotId else substitute!!.intent.extras!!.getString("key_slot_id", substitute!!.slotId)
        substitute!!.deviceName = if (substitute!!.intent.extras == null) substitute!!.deviceName else substitute!!.intent.extras!!.getString("key_device_name", substitute!!.deviceName)

    }
}
