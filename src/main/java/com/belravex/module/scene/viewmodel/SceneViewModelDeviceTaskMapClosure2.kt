/*
 * Supplies a new, empty map of device entries keyed by string on each call.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.module.scene.net.bean.DeviceKV

object SceneViewModelDeviceTaskMapClosure2 : () -> HashMap<String, DeviceKV> {
    override fun invoke(): HashMap<String, DeviceKV> = HashMap()
}
