/*
 * Copies the extras that launched FamilyMemberActivity into its fields: the parcelable member
 * under "key_object", plus the owner and admin flags.
 */
package com.belravex.module.family.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.family.net.bean.FamilyMember

class `FamilyMemberActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if the target is any other class.
        val substitute = target as FamilyMemberActivity
        substitute.member = substitute.intent.getParcelableExtra<FamilyMember>("key_object")
        // A missing extra keeps the field's current value, which starts at 0.
        substitute.isOwer = substitute.intent.getIntExtra("key_is_ower", substitute.isOwer)
        substitute.isAdmin = substitute.intent.getIntExtra("key_is_admin", substitute.isAdmin)
    }
}
