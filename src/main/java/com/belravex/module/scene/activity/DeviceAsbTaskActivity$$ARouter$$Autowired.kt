/*
 * Copies launch extras from a DeviceAsbTaskActivity's intent into its fields when ARouter calls
 * inject: type, position, family id and the SceneKV parcelable. The int extras keep the field's
 * current value when they are absent.
 */
package com.belravex.module.scene.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.scene.net.bean.SceneKV

class `DeviceAsbTaskActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)



        val substitute = target as DeviceAsbTaskActivity
        substitute.let {
            it.type = it.intent.getIntExtra("key_object", it.type)
            it.postion = it.intent.getIntExtra("key_position", it.postion)
            // getString with a default returns that default when the key is missing or holds null.
            // The elvis covers a null intent or bundle, so familyUuid keeps its current value in
            // every missing case.
            it.familyUuid = it.intent?.extras?.getString("key_familyuuid", it.familyUuid) ?: it.familyUuid

            it.sceneKv = it.intent.getParcelableExtra<SceneKV>("key_scenekv")

        }

    }
}
