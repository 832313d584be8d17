/*
 * Copies string extras from an AddDevZgbActivity's launch intent into its roomId, gateId and uuid
 * fields when ARouter calls inject; a field keeps its current value when the extras bundle is null
 * or lacks its key.
 */
package com.belravex.module.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddDevZgbActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than an
        // AddDevZgbActivity.
        val target: AddDevZgbActivity = target as AddDevZgbActivity
        target.roomId = if (target.getIntent().getExtras() == null) target.roomId else target.getIntent().getExtras()!!.getString("key_family_house_id", target.roomId)
        target.gateId = if (target.getIntent().getExtras() == null) target.gateId else target.getIntent().getExtras()!!.getString("key_family_gate_id", target.gateId)
        target.uuid = if (target.getIntent().getExtras() == null) target.uuid else target.getIntent().getExtras()!!.getString("key_add_zgb_uuid", target.uuid)
    }
}
