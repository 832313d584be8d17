/*
 * Fills the activity's familyId and funcUUID from the launching intent's extras under
 * "key_family_id" and "key_func_uuid". Each field keeps its current value when the extras bundle
 * or that key is absent.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `DeviceChooseFuncSceneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
	@Suppress("UNCHECKED_CAST")
	override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a DeviceChooseFuncSceneActivity makes this cast throw.
    val substitute = target as DeviceChooseFuncSceneActivity
    substitute.familyId = substitute.intent.extras?.getString("key_family_id", substitute.familyId) ?: substitute.familyId
    substitute.funcUUID = substitute.intent.extras?.getString("key_func_uuid", substitute.funcUUID) ?: substitute.funcUUID
	}
}
