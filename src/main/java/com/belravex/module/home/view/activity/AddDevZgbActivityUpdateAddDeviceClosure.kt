/*
 * Predicate that is true when the given SerDevice shares its clientId with any device in devs; an
 * empty list always yields false.
 */
package com.belravex.module.home.view.activity

import com.belravex.cosco.common.di.SerDevice

internal class AddDevZgbActivityUpdateAddDeviceClosure(val devs: List<SerDevice>) : (SerDevice) -> Boolean {

    override operator fun invoke(ser: SerDevice): Boolean {
        var result = false
        if (devs.isNotEmpty()) {
            for (d in devs) {
                if (d.clientId == ser.clientId) {
                    result = true
                    break
                }
            }
        }
        return result
    }
}
