/*
 * Predicate that is true when the device's clientId appears among the values of any map in res,
 * whatever the key; an empty res always yields false.
 */
package com.belravex.module.home.view.activity

import com.belravex.cosco.common.di.SerDevice

internal class AddDevZgbActivityUpdateBindDeviceClosure(val res: List<Map<String, String>>) : (SerDevice) -> Boolean {

    override operator fun invoke(service: SerDevice): Boolean {
        var result = false
        if (res.isNotEmpty()) {
            for (r in res) {
                if (r.values.contains(service.clientId)) {
                    result = true
                    break
                }
            }
        }
        return result
    }
}
