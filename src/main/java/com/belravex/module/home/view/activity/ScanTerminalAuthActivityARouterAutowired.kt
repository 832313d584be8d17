/*
 * Copies route extras into the fields of ScanTerminalAuthActivity when ARouter injection runs.
 * Each string keeps its current value when the extras bundle is null or lacks the key.
 */
package com.belravex.module.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanTerminalAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ScanTerminalAuthActivity
        substitute.familyId =
            if (null == substitute.intent.extras) substitute.familyId else substitute.intent.extras!!.getString(
                "key_family_id", substitute.familyId
            )
        substitute.authCode =
            if (null == substitute.intent.extras) substitute.authCode else substitute.intent.extras!!.getString(
                "key_terminal_token", substitute.authCode
            )
        // getBooleanExtra already falls back to the given default when extras are absent, so no
        // null check is needed.
        substitute.isYuan = substitute.intent.getBooleanExtra(
            "key_terminal_is_yuan",
            substitute.isYuan
        )
    }
}
