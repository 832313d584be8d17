/*
 * Fills a CreateSceneActivity's type, isOnlyResult and sceneId fields from its launch intent
 * extras, keeping each field's current value as the default when its extra is absent.
 */
package com.belravex.module.scene.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateSceneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target, including null.
    val substitute = target as CreateSceneActivity
    substitute.type = substitute.intent.getIntExtra("key_object", substitute.type)
    substitute.isOnlyResult = substitute.intent.getBooleanExtra("key_is_only_result", substitute.isOnlyResult)
    // A missing extras bundle, or a null string stored under the key, leaves sceneId unchanged.
    substitute.sceneId = substitute.intent.extras?.getString("key_scene_id", substitute.sceneId) ?: substitute.sceneId
  }
}
