/*
 * Looks up the MqttProvider at its route via ARouterUtil; the cast throws if the lookup returns
 * null or another type.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.provider.MqttProvider

internal object SceneViewModelMqttProviderClosure2 : () -> MqttProvider {
    override fun invoke(): MqttProvider {
        return ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
    }
}
