/*
 * Resolves the MqttProvider by its route path via ARouterUtil.getProvider, and the cast to the
 * non-null type fails if the lookup yields null.
 */
package com.belravex.module.home.repository

import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.module.home.util.ARouterUtil

internal object HomeBaseRepositoryMqttProviderClosure2 : () -> MqttProvider {
    override fun invoke(): MqttProvider =
        ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
}
