/*
 * Fills FamilyRoomAddActivity's uuid field from the launching intent's key_object extra, and keeps
 * the field's current value when the extras bundle or the key is absent.
 */
package com.belravex.module.family.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyRoomAddActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FamilyRoomAddActivity
    // The field's existing value is passed as the getString default, so a missing key leaves it
    // unchanged.
    substitute.uuid = substitute.intent.extras?.getString("key_object", substitute.uuid) ?: substitute.uuid
  }
}
