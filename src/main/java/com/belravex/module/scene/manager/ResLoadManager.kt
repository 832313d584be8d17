/*
 * Top-level getter choosing a ResLoad from the verifyCheck string, building a fresh instance on
 * every read.
 */
package com.belravex.module.scene.manager

import com.belravex.cosco.common.help.verifyCheck

val resLoad: ResLoad
    get() {
        return when (verifyCheck) {
            "homyIot" -> {
                HomyResLoad()
            }
            "homyIot_yidun" -> {
                YiDunResLoad()
            }
            else -> {
                // Any unmatched value also gets HomyResLoad, so only "homyIot_yidun" switches the
                // resources.
                HomyResLoad()
            }
        }
    }
