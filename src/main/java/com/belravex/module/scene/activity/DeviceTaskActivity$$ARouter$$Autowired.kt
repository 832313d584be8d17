package com.belravex.module.scene.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.scene.net.bean.SceneKV

/**
 * Copies launch extras from the intent into the fields of a DeviceTaskActivity when ARouter
 * injects it.
 */
class `DeviceTaskActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a DeviceTaskActivity, or the cast throws ClassCastException.
    val substitute: DeviceTaskActivity = target as DeviceTaskActivity
    // If the key is absent, the int extra falls back to the field's current value, so the
    // activity's own default is kept.
    substitute.type = substitute.intent.getIntExtra("key_object", substitute.type)
    substitute.postion = substitute.intent.getIntExtra("key_position", substitute.postion)
    // When the intent carries no extras bundle, the elvis keeps the existing familyUuid.
    substitute.familyUuid = substitute.intent.extras?.getString("key_familyuuid", substitute.familyUuid) ?:
        substitute.familyUuid
    // Unlike the other fields, sceneKV has no fallback, so a missing extra sets it to null.
    substitute.sceneKV = substitute.intent.getParcelableExtra<SceneKV>("key_scenekv")
  }
}
