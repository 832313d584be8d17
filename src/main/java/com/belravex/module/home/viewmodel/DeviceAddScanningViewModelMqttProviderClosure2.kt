/*
 * Singleton function object that fetches the MQTT provider by its route path.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.module.home.util.ARouterUtil

object DeviceAddScanningViewModelMqttProviderClosure2: () -> MqttProvider {
    /**
     * The result is cast to MqttProvider, so a null or other-typed result throws here.
     */
    override fun invoke(): MqttProvider =
        ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
}
