/*
 * Copies intent extras into MultiControlSwChooseActivity's @JvmField fields when ARouter injects
 * the activity. inject looks up a serialization service and reads the device as a Parcelable. It
 * reads two strings by key.
 */
package com.belravex.module.home.view.activity.devices.multicontrol

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes

class `MultiControlSwChooseActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MultiControlSwChooseActivity = target as MultiControlSwChooseActivity
    substitute.device = substitute.intent.getParcelableExtra<DeviceSimpleRes>("key_device_item")
    // If the extras bundle or the key is missing, the field keeps its current value instead of
    // becoming null.
    substitute.sceneId = substitute.intent.getExtras()?.getString("key_scene_id", substitute.sceneId) ?: substitute.sceneId
    substitute.funcCode = substitute.intent.getExtras()?.getString("key_func_code", substitute.funcCode) ?: substitute.funcCode
  }
}
