/*
 * Callback for a chosen hour and minute, both passed as strings.
 */
package com.belravex.module.scene.view

interface TaskTimeHMCall {

    fun onChoose(hour: String, min: String)
}
