/*
 * Fills a CurtainCBActivity's deviceId, funcCode and funcValue from string extras of its launching
 * intent whenever inject is given that activity.
 */
package com.belravex.module.home.view.activity.devices.setting

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CurtainCBActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
    // Any other target type makes this cast throw ClassCastException.
    val substitute: CurtainCBActivity = target as CurtainCBActivity
    // A missing extras bundle or missing key leaves the field's current value unchanged.
    substitute.deviceId = substitute.intent.extras?.getString("key_device_id", substitute.deviceId) ?: substitute.deviceId
    substitute.funcCode = substitute.intent.extras?.getString("key_func_code", substitute.funcCode) ?: substitute.funcCode
    substitute.funcValue = substitute.intent.extras?.getString("key_func_value", substitute.funcValue) ?: substitute.funcValue
  }
}
