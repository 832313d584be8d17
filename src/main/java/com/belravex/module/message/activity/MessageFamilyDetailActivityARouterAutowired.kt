/*
 * Fills a MessageFamilyDetailActivity's inviteUUId and templateId from its launching intent's
 * extras, keeping each field's current value when extras are absent or lack the key.
 */
package com.belravex.module.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `MessageFamilyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as MessageFamilyDetailActivity).inviteUUId = if (`target`?.intent?.extras == null)
            target.inviteUUId
        else
            `target`?.intent?.extras!!.getString("key_device_id", target.inviteUUId)
        target.templateId = if (`target`?.intent?.extras == null)
            target.templateId
        else
            `target`?.intent?.extras!!.getString("key_template_id", target.templateId)
    }
}
